package ndrive;

/**
 * Builds a new ServiceRegistry on every get() call, taking one value from each provider in order,
 * first to fourth.
 */
public final class BundleSupplier2 implements ObjectSupplier {
    public final ValueProvider2 firstSource;
    public final ValueProvider2 secondSource;
    public final ValueProvider2 thirdSource;
    public final ValueProvider2 fourthSource;

    public BundleSupplier2(ValueProvider2 firstSource, ValueProvider2 secondSource, ValueProvider2 thirdSource, ValueProvider2 fourthSource) {
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
        this.fourthSource = fourthSource;
    }

    @Override
    public final ServiceRegistry get() {
        // Each cast throws ClassCastException if a provider yields an object of another type.
        AdServiceConfig config = (AdServiceConfig) this.firstSource.provide();
        AdSignalStore signalStore = (AdSignalStore) this.secondSource.provide();
        AdServiceHandler handler = (AdServiceHandler) this.thirdSource.provide();
        EventSink eventSink = (EventSink) this.fourthSource.provide();
        ServiceRegistry registry = new ServiceRegistry();
        registry.config = config;
        registry.signalStore = signalStore;
        registry.handler = handler;
        registry.eventSink = eventSink;
        return registry;
    }
}
