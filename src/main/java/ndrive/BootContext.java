package ndrive;

import android.app.ActivityManager;
import android.content.Context;

/**
 * What the engine boot (TaskRunner kind 2) works on: the app's context and configuration, the
 * engine channel, and every service the boot starts, in the order TaskRunner.runBootSequence
 * uses them. The component graph fills the fields; the boot sets cor3Ready.
 */
public final class BootContext {
    /** A service the boot starts once, after the engine, maps and navigation are up. */
    public interface Service {
        void start();
    }

    /** The map view's drawing surface, made ready once the engine runs. */
    public interface Surface {
        void initialize();
    }

    /** Loads the map resources in the background, and registers the fonts the map draws with. */
    public interface MapResources {
        SingleTask load();

        boolean loadFonts(org.json.JSONArray fonts, java.util.List paths);
    }

    public Object owner;
    public AppConfig config;
    public Context appContext;
    public Object component;
    public ActivityManager activityManager;
    /** The engine channel; the mux reader in the phone build. */
    public MuxChannel callbackHolder;
    /** Set by the boot from the engine's init answer. */
    public boolean cor3Ready;
    public GlRenderer glRenderer;
    public MapResources supplier;
    public LocationService locationHolder;
    public AssetStore preferenceStore;
    public MapLoader apiClient;
    public VoiceManager voiceSelector;
    public NavigationService navigation;
    public RouteSoundPlayer routeSoundPlayer;
    public Surface mapSurface;
    public Object searchEngine;
    public Object mapController;
    public Object trafficService;
    public ContentManager contentManager;
    public Object favourites;
    public AppExecutor errorReporter;
    public SignpostManager signposts;
    public HistoryRepository history;
    public ReportUploader reportUploader;
    public ProbeUploader probeUploader;
    public AlertMonitor alertMonitor;
    public Service trafficUpdater;
    public Service speedLimitService;
    public Service weatherService;
    public Service parkingService;
    public Service fuelPriceService;
    public Service poiSync;
    public Service laneGuidance;
    public Service tripRecorder;
    public Service analyticsTracker;
    public Service notificationService;
    public Service voiceCommands;
    public Service offlineMaps;
    public Service dashcamService;
    public Service carConnection;
    public Service schoolZoneAlerts;

    /** True when the engine library already runs (an earlier boot in this process started it). */
    public final boolean isCor3Ready() {
        return com.sysator.libmi9.cor3.Cor3Jni.isInitialized();
    }
}
