package ndrive;

/**
 * A section header row of a settings list.
 */
public final class SettingsHeaderItem {
    public final String title;
    public final boolean hideExtraPadding;
    public final boolean enabled;

    public SettingsHeaderItem(String title, boolean hideExtraPadding, boolean enabled) {
        this.title = title;
        this.hideExtraPadding = hideExtraPadding;
        this.enabled = enabled;
    }
}
