package ndrive;

/**
 * Section header of a car settings list. enabled drops the extra top padding (the first header of
 * a list); required shows the header at full opacity.
 */
public final class SearchOptions {
    public final String label;
    public final boolean enabled;
    public final boolean required;

    public SearchOptions(String label, boolean enabled, boolean required) {
        this.label = label;
        this.enabled = enabled;
        this.required = required;
    }
}
