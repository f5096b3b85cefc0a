package ndrive;

/**
 * A persistent flags group of AppSettings, as a SettingsGroup; kind tells the two instances apart.
 */
public final class PersistentFlags extends SettingsGroup {
    public PersistentFlags(AppSettings owner, int kind) {
        super(owner, kind);
    }
}
