package ndrive;

/**
 * The location preferences group of AppSettings, on its shared preferences builder. No caller reads an entry of it by this
 * name, so it holds only its owner.
 */
public final class LocationPreferences {
    public final AppSettings owner;

    public LocationPreferences(AppSettings owner) {
        this.owner = owner;
    }
}
