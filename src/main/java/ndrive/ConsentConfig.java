package ndrive;

/** The remote drunk-mode consent settings: their version, whether the feature is on, whether the dialog offers a decline button, and the consent assumed before the user answers. */
public final class ConsentConfig {
    public final int version;
    public final boolean enabled;
    public final boolean showDecline;
    public final boolean defaultConsent;

    public ConsentConfig(int version, boolean enabled, boolean showDecline, boolean defaultConsent) {
        this.version = version;
        this.enabled = enabled;
        this.showDecline = showDecline;
        this.defaultConsent = defaultConsent;
    }
}
