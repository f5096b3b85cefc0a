package ndrive;

/**
 * The navigation preferences group of AppSettings, on its shared preferences builder. No caller reads an entry of it by this
 * name, so it holds only its owner.
 */
public final class NavigationPreferences {
    public final AppSettings owner;

    public NavigationPreferences(AppSettings owner) {
        this.owner = owner;
    }
}
