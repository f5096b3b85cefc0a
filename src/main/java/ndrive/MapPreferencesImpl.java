package ndrive;

import com.sysator.persistence.PreferencesBuilder;

/**
 * The map preferences a bound client reads and sets: the distance units it shows (an int), and the
 * developer switch (debug.debug_aidl) that makes AidlService send the client demo steps.
 */
public final class MapPreferencesImpl extends MapPreferences {
    public final Settings settings;

    public MapPreferencesImpl(AppSettings owner) {
        super(owner);
        this.settings = new Settings(owner.prefs, owner.debugSettings.debugAidl);
    }

    public static final class Settings {
        public final BooleanPreference preference;
        public final IntPreference distanceUnits;

        public Settings(PreferencesBuilder prefs, BooleanPreference debugAidl) {
            this.preference = debugAidl;
            this.distanceUnits = prefs.intPreference(0, "map.distance_units");
        }
    }
}
