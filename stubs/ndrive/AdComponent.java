// Stand-in for the ad SDK's ad component graph: the providers its ad loaders are built from.
package ndrive;

public final class AdComponent {
    public final CachingProvider sharedStateProvider;
    public final CachingProvider signalSourceProvider;
    public final CachingProvider applicationProvider;
    public final CachingProvider settingsProvider;
    public final CachingProvider executorProvider;
    public final CachingProvider clockProvider;
    public final CachingProvider eventLoggerProvider;
    public AdComponent parent;

    public AdComponent(CachingProvider sharedStateProvider, CachingProvider signalSourceProvider, CachingProvider applicationProvider,
                       CachingProvider settingsProvider, CachingProvider executorProvider, CachingProvider clockProvider,
                       CachingProvider eventLoggerProvider) {
        this.sharedStateProvider = sharedStateProvider;
        this.signalSourceProvider = signalSourceProvider;
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.eventLoggerProvider = eventLoggerProvider;
    }
}
