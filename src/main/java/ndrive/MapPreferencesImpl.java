package ndrive;

import com.sysator.persistence.PreferencesBuilder;

/**
 * The map preferences a bound client reads and sets: the distance units it shows (an int) and
 * whether the client is kept informed of the map (read once when AidlService is created).
 */
public final class MapPreferencesImpl extends MapPreferences {
    public final Settings settings;

    public MapPreferencesImpl(AppSettings owner) {
        super(owner);
        this.settings = new Settings(owner.prefs);
    }

    public static final class Settings {
        public final BooleanPreference preference;
        public final IntPreference distanceUnits;

        public Settings(PreferencesBuilder prefs) {
            this.preference = prefs.booleanPreference("map.aidl_client_updates", false);
            this.distanceUnits = prefs.intPreference(0, "map.distance_units");
        }
    }
}
