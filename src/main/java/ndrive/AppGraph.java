package ndrive;

/**
 * The parent graph's providers a ServiceGraph reads (the built AppComponent is one). Nothing sets
 * them in the build, so they stay unset.
 */
public abstract class AppGraph {
    public StaticProvider configSource;
    public DeviceModule deviceModule;
    public AppContextHolder appContext;
    public CachingProvider preferences, contextProvider, networkState, storageProvider, fileProvider, resourcesProvider,
            analyticsProvider, databaseProvider, cacheProvider, timeProvider, settingsProvider, appStateProvider;
}
