package ndrive;

/**
 * The per-session preferences group of AppSettings, on its shared preferences builder. No caller reads an entry of it by this
 * name, so it holds only its owner.
 */
public final class SessionPreferences {
    public final AppSettings owner;

    public SessionPreferences(AppSettings owner) {
        this.owner = owner;
    }
}
