package ndrive;

/**
 * The parent the ads graph (ComponentGraph) is built in: the providers it reads. Nothing in this
 * app builds the ads graph or sets these (no ad is served here).
 */
public final class AdsParentModule {
    public CachingProvider analyticsConfig;
    public CachingProvider backgroundExecutor;
    public CachingProvider bidConfig;
    public CachingProvider configStore;
    public AdContextSource contextSource;
    public CoreModule coreModule;
    public CachingProvider delayProvider;
    public CachingProvider deviceInfoProvider;
    public CachingProvider eventLoggerProvider;
    public AdEventSource eventSource;
    public CachingProvider exportProvider;
    public CachingProvider flagsProvider;
    public CachingProvider gestureProvider;
    public CachingProvider headerProvider;
    public CachingProvider idProvider;
    public CachingProvider inspectorSettings;
    public CachingProvider keyProvider;
    public CachingProvider layoutProvider;
    public CachingProvider loggingConfig;
    public CachingProvider mainThreadProvider;
    public CachingProvider measurementNpaSetting;
    public CachingProvider mediationConfig;
    public CachingProvider memoryProvider;
    public CachingProvider networkMonitor;
    public CachingProvider offlineStore;
    public CachingProvider permissionProvider;
    public CachingProvider pingSource;
    public CachingProvider renderInBrowserSetting;
    public CachingProvider reporterSource;
    public CachingProvider requestQueue;
    public CachingProvider scheduledExecutor;
    public CachingProvider sdkVersionProvider;
    public CachingProvider sessionStore;
    public SharedSettings sharedSettings;
    public CachingProvider storageCache;
    public CachingProvider storagePrefs;
    public CachingProvider taskProvider;
    public CachingProvider thirdPartyConfig;
    public CachingProvider timeProvider;
    public CachingProvider uploadProvider;
    public CachingProvider versionProvider;
    public CachingProvider viewSource;
    public CachingProvider writerProvider;
}
