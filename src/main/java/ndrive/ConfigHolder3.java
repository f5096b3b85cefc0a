package ndrive;

import com.sysator.persistence.PreferencesBuilder;

/**
 * The user's settings (sound, units, map look, alerts...), kept in their own preferences file.
 * Callers reach most settings through one field of a small holder: its store, source or value.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ConfigHolder3 {
    public final PreferencesBuilder preferencesBuilder = new PreferencesBuilder("settings");
    /** Told when the settings are restored to their defaults. */
    public final ConfigSource resetProcessor = new ConfigSource((Object) null);

    public final Stored soundSettings = new Stored(new SettingsStore(enumPreference("settings.sound_mode", SoundSetting.SOUND_ON)));
    public final Stored distanceUnitSetting = new Stored(new SettingsStore(enumPreference("settings.distance_unit", DistanceUnit.AUTOMATIC)));
    /** The map colours: automatic, day or night. */
    public final Sourced routes = new Sourced(new SettingsStore(enumPreference("settings.map_colors", MapColorSetting.AUTOMATIC)));

    /** Developer overrides of the interface scale and the map's scale; unset until entered. */
    public final DisplaySettings displaySettings = new DisplaySettings(preferencesBuilder);
    /** The map's scale (1 unless a developer scale is stored); read when the map starts. */
    public final Stored indexHolder = new Stored(new ConfigSource((Object) mapScale(displaySettings.cor3Scale.get())));
    /** Two map display switches, both on by default. */
    public final ConfigSourcePair sources = new ConfigSourcePair(
            new ConfigSource(preferencesBuilder.booleanPreference("settings.map_switch_first", true)),
            new ConfigSource(preferencesBuilder.booleanPreference("settings.map_switch_second", true)));
    /** The POI categories shown on the map (their values), none by default. */
    public final Stored stateHolder = new Stored(new ListStore(preferencesBuilder.preferences, preferencesBuilder.registry, "settings.visible_pois"));
    public final Holder store = new Holder(stateHolder.store);
    /** The chosen locator (the position marker); empty for the default one. */
    public final Holder locatorConfig = new Holder(preferencesBuilder.stringPreference("settings.locator", ""));
    /** Whether the traffic layer shows. */
    public final Holder trafficSource = new Holder(preferencesBuilder.getBoolean("traffic.traffic_layer_visible", false));
    /** The store's install flag, read by the offer details screen once it asked for an install (key is a guess). */
    public final Holder installPreference = new Holder(preferencesBuilder.booleanPreference("store.install_preference", false));
    /** The favourites' session token. */
    public final Sourced configEntry = new Sourced(new ConfigSource(preferencesBuilder.stringPreference("settings.favorites_token", "")));

    /** The navigation interface's configuration source (a UiConfigSource, DependencyFactory2 kind 1); none is set. */
    public final Holder uiEntry = new Holder(null);

    /** The user profile's setup state: its events are the flag's values (true once set up). */
    public final Sourced repository = new Sourced(new ConfigSource(preferencesBuilder.booleanPreference("settings.profile_setup_done", false)));

    /** Alerts of wrong-way drivers. */
    public final Sourced ghostDriverAlerts = new Sourced(alert("settings.alerts.ghost_driver"));
    public final AlertSettings alertSettings = new AlertSettings(this);
    /** The C-ITS warning switches. */
    public final CitsPreferences preferences = new CitsPreferences(this);
    /** The wrong-way alert as the C-ITS pipeline watches it. */
    public final Watched extras = new Watched(new ObservableSetting((ConfigSource) ghostDriverAlerts.source));

    /** A setting read through its store. */
    public static final class Stored {
        public final Object store;

        public Stored(Object store) {
            this.store = store;
        }
    }

    /** A setting watched as a stream. */
    public static final class Watched {
        public final Object setting;

        public Watched(Object setting) {
            this.setting = setting;
        }
    }

    /** A setting read through its source. */
    public static final class Sourced {
        public final Object source;

        public Sourced(Object source) {
            this.source = source;
        }
    }

    public static final class DisplaySettings {
        public final NumberPreference uiScale;
        public final NumberPreference cor3Scale;

        public DisplaySettings(PreferencesBuilder prefs) {
            this.uiScale = prefs.getDouble("settings.ui_scale");
            this.cor3Scale = prefs.getDouble("settings.cor3_scale");
        }
    }

    /** Whether each group of road event types is alerted; all on by default. */
    public static final class AlertSettings {
        public final ConfigSource alertsForTypes1And15;
        public final ConfigSource alertsForTypes2To12;
        public final ConfigSource alertsForTypes8And21;
        public final ConfigSource alertsForTypes13And14;
        public final ConfigSource alertsForTypes16To18;
        public final ConfigSource alertsForType19;
        public final ConfigSource alertsForType22;
        public final ConfigSource alertsForType23;
        public final ConfigSource alertsForTypes24To28;
        public final ConfigSource alertsForType29;
        public final ConfigSource alertsForTypes30To42;

        public AlertSettings(ConfigHolder3 holder) {
            alertsForTypes1And15 = holder.alert("settings.alerts.types_1_15");
            alertsForTypes2To12 = holder.alert("settings.alerts.types_2_12");
            alertsForTypes8And21 = holder.alert("settings.alerts.types_8_21");
            alertsForTypes13And14 = holder.alert("settings.alerts.types_13_14");
            alertsForTypes16To18 = holder.alert("settings.alerts.types_16_18");
            alertsForType19 = holder.alert("settings.alerts.type_19");
            alertsForType22 = holder.alert("settings.alerts.type_22");
            alertsForType23 = holder.alert("settings.alerts.type_23");
            alertsForTypes24To28 = holder.alert("settings.alerts.types_24_28");
            alertsForType29 = holder.alert("settings.alerts.type_29");
            alertsForTypes30To42 = holder.alert("settings.alerts.types_30_42");
        }
    }

    public final ConfigSource alert(String key) {
        return new ConfigSource(preferencesBuilder.booleanPreference(key, true));
    }

    public final EnumPreference enumPreference(String key, Enum defaultValue) {
        return new EnumPreference(preferencesBuilder.preferences, preferencesBuilder.registry, key, defaultValue, defaultValue.getDeclaringClass());
    }

    public static Float mapScale(Float stored) {
        return stored != null ? stored : Float.valueOf(1f);
    }
}
