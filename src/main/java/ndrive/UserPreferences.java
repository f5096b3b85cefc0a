package ndrive;

/**
 * The user's preferences group of AppSettings, on its shared preferences builder. No caller reads an entry of it by this
 * name, so it holds only its owner.
 */
public final class UserPreferences {
    public final AppSettings owner;

    public UserPreferences(AppSettings owner) {
        this.owner = owner;
    }
}
