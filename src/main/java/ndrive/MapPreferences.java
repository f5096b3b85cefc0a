package ndrive;

/** The map preferences group of AppSettings, on its shared preferences builder (MapPreferencesImpl holds its entries). */
public class MapPreferences {
    public final AppSettings owner;

    public MapPreferences(AppSettings owner) {
        this.owner = owner;
    }
}
