package ndrive;

/**
 * Builder of a settings section header. Start from SettingsRowDelegate.createDefaultOptions.
 */
public final class SettingsItemOptions {
    public String title;
    public boolean hideExtraPadding;
    public boolean enabled = true;
    /** The header opens the list, so nothing above needs keeping apart from it. */
    public boolean first;

    public final SettingsHeaderItem build() {
        return new SettingsHeaderItem(title, hideExtraPadding || first, enabled);
    }
}
