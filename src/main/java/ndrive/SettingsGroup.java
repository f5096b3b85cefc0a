package ndrive;

/**
 * A settings group of AppSettings, on its shared preferences builder; kind tells the two instances apart. No caller
 * reads an entry of it by this name, so it holds only its owner.
 */
public class SettingsGroup {
    public final AppSettings owner;
    public final int kind;

    public SettingsGroup(AppSettings owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
