/*
 * Holds the providers and modules an ads graph reads from its parent, as public mutable fields
 * with no methods and no constructor logic. Each field starts null and stays null until something
 * assigns it, so a graph that reads an unset field gets null.
 */
package ndrive;

/**
 * The parent the ads graphs (ComponentGraph, AppComponent2, BannerAdsComponent) are built in: the
 * providers they read. Nothing in this app builds a graph or sets these (no ad is served here).
 */
public final class AdsParentModule {
    /**
     * Most fields share the CachingProvider type, so assigning a value to the wrong one of them
     * still compiles; only the name tells them apart.
     */
    public CachingProvider analyticsConfig;
    public CachingProvider backgroundExecutor;
    public CachingProvider bidConfig;
    public CachingProvider configStore;
    /**
     * In this first group, contextSource, coreModule, eventSource and sharedSettings are the only
     * fields not typed CachingProvider.
     */
    public ContextModule contextSource;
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
    // Read only by AppComponent2 (the providers the three graphs share take ComponentGraph's names).
    public CachingProvider analyticsSource;
    /**
     * A ConstantProvider, unlike its CachingProvider neighbours; settingsSupplier in the last
     * group has the same type.
     */
    public ConstantProvider clockSource;
    public CachingProvider engineSource;
    public CachingProvider graphicsSource;
    public CachingProvider loggerSource;
    public CachingProvider metricsSource;
    public CachingProvider modelSource;
    public CachingProvider networkConfigSource;
    public CachingProvider pluginProvider;
    public CachingProvider regionConfig;
    public CachingProvider requestSource;
    public CachingProvider sessionSource;
    public CachingProvider templateSource;
    // Read only by BannerAdsComponent.
    public CachingProvider bridgeProvider;
    /**
     * cache, format, primaryKeys, registry, secondaryKeys, session and version in this group are
     * module objects rather than providers.
     */
    public CacheModule cache;
    public CachingProvider consentProvider;
    public FormatModule format;
    public CachingProvider handlerProvider;
    public CachingProvider jsonProvider;
    public CachingProvider monitorProvider;
    public CachingProvider pingProvider;
    /**
     * primaryKeys and secondaryKeys are both KeyModule, so swapping them still compiles.
     */
    public KeyModule primaryKeys;
    public RegistryModule registry;
    public CachingProvider sdkProvider;
    public KeyModule secondaryKeys;
    public SessionModule session;
    /**
     * A ConstantProvider like clockSource, so the two can be mixed up without a compile error.
     */
    public ConstantProvider settingsSupplier;
    public CachingProvider trackerProvider;
    public VersionModule version;
}
