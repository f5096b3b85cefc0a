package ndrive;

import com.sysator.persistence.PreferencesBuilder;

/**
 * Every group reads from one builder (the sound, alert and map groups from the settings store);
 * strings default to "", booleans to false and ints to 0 unless stated.
 */
public final class AppSettings implements Tracker2 {

    /**
     * The other groups share this one store, which a restore keeps, so keys share one namespace; the
     * ines., traffic., support. and debug. prefixes keep them apart.
     */
    public final PreferencesBuilder prefs = new PreferencesBuilder("persistent");

    /** The wrong-way warning display settings (display.* keys in the same store). */
    public static final class Display {
        public final BooleanSetting wrongWayWarning;
        public final BooleanSetting wrongWaySafeMode;
        /** Kept: the store holds its change listener weakly, so the settings' changes reach observers only while it lives. */
        public final PreferencesBuilder prefs;

        public Display(PreferencesBuilder prefs) {
            this.prefs = prefs;
            this.wrongWayWarning = new BooleanSetting(prefs.registry, prefs.preferences, "display.wrong_way_warning", false);
            this.wrongWaySafeMode = new BooleanSetting(prefs.registry, prefs.preferences, "display.wrong_way_safe_mode", false);
        }
    }

    /** The car's sound settings: guidance voice (the key VoicePreferences reads), whether the voice speaks, volume 0-100, spoken instructions. */
    public static final class SoundGroup {
        public final ConfigSource voice;
        public final ConfigSource voiceEnabled;
        public final ConfigSource volume;
        public final ConfigSource navigationInstructions;

        public SoundGroup(PreferencesBuilder prefs) {
            this.voice = new ConfigSource(prefs.stringPreference("sound.selected_voice", ""));
            this.voiceEnabled = new ConfigSource(prefs.booleanPreference("sound.voice_enabled", true));
            this.volume = new ConfigSource(prefs.intPreference(100, "sound.volume"));
            this.navigationInstructions = new ConfigSource(prefs.booleanPreference("sound.navigation_instructions", true));
        }
    }

    /** The car's alert settings: which warnings sound and which show. */
    public static final class AlertGroup {
        public final ConfigSource trafficSound;
        public final ConfigSource cameraSound;
        public final ConfigSource speedLimitSound;
        public final ConfigSource cameraVisual;
        public final ConfigSource speedLimitVisual;
        public final ConfigSource schoolZoneVisual;

        public AlertGroup(PreferencesBuilder prefs) {
            this.trafficSound = new ConfigSource(prefs.booleanPreference("alerts.traffic_sound", true));
            this.cameraSound = new ConfigSource(prefs.booleanPreference("alerts.camera_sound", true));
            this.speedLimitSound = new ConfigSource(prefs.booleanPreference("alerts.speed_limit_sound", true));
            this.cameraVisual = new ConfigSource(prefs.booleanPreference("alerts.camera_visual", true));
            this.speedLimitVisual = new ConfigSource(prefs.booleanPreference("alerts.speed_limit_visual", true));
            this.schoolZoneVisual = new ConfigSource(prefs.booleanPreference("alerts.school_zone_visual", true));
        }
    }

    /** The car's map view settings. */
    public static final class MapGroup {
        public final ConfigSource perspective3d;
        public final ConfigSource buildings3d;

        public MapGroup(PreferencesBuilder prefs) {
            this.perspective3d = new ConfigSource(prefs.booleanPreference("map.perspective_3d", true));
            this.buildings3d = new ConfigSource(prefs.booleanPreference("map.buildings_3d", true));
        }
    }

    /** The car app's self-update: the size in bytes of the update to download, as last announced. */
    public static final class ApkUpdate {
        public final PreferenceEntry downloadSize;

        public ApkUpdate(PreferencesBuilder prefs) {
            this.downloadSize = new PreferenceEntry(prefs.registry, prefs.preferences, "apk_update.download_size", 0L);
        }
    }

    public final ApkUpdate apkUpdate = new ApkUpdate(prefs);
    /** The sound, alert and map groups are settings: they live in the settings store, which a restore clears. */
    public final PreferencesBuilder settingsPrefs = new PreferencesBuilder("settings");
    public final SoundGroup soundGroup = new SoundGroup(settingsPrefs);
    public final AlertGroup alertGroup = new AlertGroup(settingsPrefs);
    public final MapGroup mapGroup = new MapGroup(settingsPrefs);

    /**
     * Read statically by the wrong-way settings screen; built when the class is first used (after
     * start), then over the store of each app's settings as they are made.
     */
    public static Display display = new Display(new PreferencesBuilder("persistent"));

    /**
     * Field initializers run before the constructor body, so these two receive this while every
     * final field below is still null.
     */
    public final DispatchHolder dispatcher = new DispatchHolder(this);
    public final EventReporter reporter = new EventReporter(this);
    /** Whether the onboarding was done (startup.onboarding_done). */
    public final StartupPrefs sessionCounter = new StartupPrefs(this);
    public final LicenseSettings licenseSettings;
    public final SettingsGroup settingsGroup;
    public final UserPreferences preferences;
    public final PersistentState persistentState;
    public final TrafficPreferences trafficPreferences;
    public final PersistentFlags persistentFlags;
    public final SupportSettings supportSettings;
    public final SettingsGroup extraSettingsGroup;
    public final DebugSettings debugSettings;
    public final SessionPreferences sessionPreferences;
    public final PersistentCounters persistentCounters;
    public final NavigationPreferences navigationPreferences;
    public final LocationPreferences locationPreferences;
    public final MapPreferences mapPreferences;
    public final PersistentValues persistentValues;
    public final PersistentFlags defaultPersistentFlags;
    /** Width of the blank space a car screen leaves at its side (automotive.blank_space_width, set from the launch intent). */
    public final ConfigSource blankSpaceSize;
    /** The remote config as last fetched: JSON of its sections under their production and staging keys. */
    public final StringPreference debugSessionSettings;
    /** The last map camera and the traffic trial flag. */
    public final TrialSettings trialSettings;
    /** The display's cutouts, "left,top,right,bottom" joined with '|' ("" for none); null until DisplayCutoutListener stores them. */
    public final StringPreference cutoutInfo = prefs.stringPreference("display.cutout_info", null);
    /** The trip to resume after a restart. */
    public final TripHolder tripHolder = new TripHolder(prefs);

    public static final class TripHolder {
        public final TripStore tripStore;

        public TripHolder(PreferencesBuilder prefs) {
            this.tripStore = new TripStore(prefs.stringPreference("resume_trip.trip", ""));
        }
    }

    public AppSettings() {
        display = new Display(prefs);
        LicenseSettings license = new LicenseSettings();
        license.lastDeviceInformation = this.prefs.stringPreference("ines.last_device_information", "");
        PreferencesBuilder prefs = this.prefs;
        license.token = prefs.stringPreference("ines.token", "");
        license.lastLicensedBundleId = prefs.stringPreference("ines.last_licensed_bundle_id", "");
        license.urlEndpoints = prefs.stringPreference("ines.url_endpoints", "");
        // These two preferences are created but not kept on LicenseSettings.
        prefs.stringPreference("ines.account_name", "");
        prefs.stringPreference("ines.account_email", "");
        license.lastGpuExtension = prefs.stringPreference("ines.lastGpuExtension", "");
        license.shouldGuaranteeLicense = prefs.booleanPreference("ines.shouldGuaranteeLicense", false);
        license.verifyUpdates = prefs.booleanPreference("ines.verifyUpdates", false);
        license.activationCode = prefs.stringPreference("ines.activationCode", "");
        licenseSettings = license;
        settingsGroup = new SettingsGroup(this, 23);
        preferences = new UserPreferences(this);
        persistentState = new PersistentState(this);
        trialSettings = new TrialSettings(this.prefs);

        TrafficPreferences traffic = new TrafficPreferences();
        // intPreference takes the default first and the key second, the reverse of
        // stringPreference and booleanPreference.
        traffic.trialSessionCount = this.prefs.intPreference(0, "traffic.trialSessionCount");
        PreferencesBuilder trafficPrefs = this.prefs;
        traffic.trialInfoShown = trafficPrefs.booleanPreference("traffic.trialInfoShown", false);
        traffic.trialLastWeekShown = trafficPrefs.booleanPreference("traffic.trialLastWeekShown", false);
        traffic.trialExpiredShown = trafficPrefs.booleanPreference("traffic.trialExpiredShown", false);
        traffic.catalogLoadedOnce = trafficPrefs.booleanPreference("traffic.catalogLoadedOnce", false);
        traffic.brandingWithTraffic = trafficPrefs.booleanPreference("traffic.brandingWithTraffic", false);
        trafficPreferences = traffic;
        persistentFlags = new PersistentFlags(this, 1);

        SupportSettings support = new SupportSettings();
        support.lastActionSessionCounter = this.prefs.intPreference(0, "support.lastActionSessionCounter");
        PreferencesBuilder supportPrefs = this.prefs;
        support.lastAppVersion = supportPrefs.stringPreference("support.lastAppVersion", "");
        RatingState notSet = RatingState.NOT_SET;
        // Built straight from the builder's preferences and notifier, defaulting to NOT_SET when
        // nothing is stored.
        support.lastActionType = new EnumPreference(supportPrefs.preferences, supportPrefs.registry,
                "support.lastActionType", notSet, RatingState.class);
        support.userEmail = supportPrefs.stringPreference("support.userEmail", "");
        supportSettings = support;
        extraSettingsGroup = new SettingsGroup(this, 24);

        DebugSettings debug = new DebugSettings();
        debug.debugText = this.prefs.booleanPreference("debug.debug_text", false);
        PreferencesBuilder debugPrefs = this.prefs;
        // Built without a default value, unlike the other debug entries.
        debug.navDemoSpeed = new NumberPreference(debugPrefs.preferences, debugPrefs.registry, "debug.nav_demo_speed");
        debug.debugAdsPoi = debugPrefs.booleanPreference("debug.debug_ads_poi", false);
        debug.debugAidl = debugPrefs.booleanPreference("debug.debug_aidl", false);
        debugSettings = debug;

        sessionPreferences = new SessionPreferences(this);
        persistentCounters = new PersistentCounters(this);
        navigationPreferences = new NavigationPreferences(this);
        locationPreferences = new LocationPreferences(this);
        mapPreferences = new MapPreferencesImpl(this);
        persistentValues = new PersistentValues(this);
        // A second PersistentFlags that differs from persistentFlags only in the int passed.
        defaultPersistentFlags = new PersistentFlags(this, 0);
        blankSpaceSize = new ConfigSource(this.prefs.intPreference(0, "automotive.blank_space_width"));
        debugSessionSettings = this.prefs.stringPreference("remote_config.config", "");
    }

    public String getCutoutInfo() {
        return cutoutInfo.get();
    }

    public void setCutoutInfo(String value) {
        cutoutInfo.set(value);
    }
}
