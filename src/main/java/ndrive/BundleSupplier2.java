/*
 * Builds an AdServiceBundle from four suppliers. Each get call pulls one value from every source
 * in a fixed order and stores them in a new bundle, so two calls never share a bundle even when
 * the suppliers return shared objects.
 */
package ndrive;

public final class BundleSupplier2 implements ObjectSupplier {
    public final Supplier firstSource;
    public final Supplier secondSource;
    public final Supplier thirdSource;
    public final Supplier fourthSource;

    public BundleSupplier2(Supplier firstSource, Supplier secondSource, Supplier thirdSource, Supplier fourthSource) {
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
        this.fourthSource = fourthSource;
    }

    @Override
    public final AdServiceBundle get() {
        // Each supplier's value is cast to the type its bundle field expects. A supplier that
        // returns the wrong type throws ClassCastException before the bundle is created.
        AdServiceConfig config = (AdServiceConfig) this.firstSource.get();
        AdSignalStore signalStore = (AdSignalStore) this.secondSource.get();
        AdServiceHandler handler = (AdServiceHandler) this.thirdSource.get();
        EventSink eventSink = (EventSink) this.fourthSource.get();
        AdServiceBundle registry = new AdServiceBundle();
        registry.config = config;
        registry.signalStore = signalStore;
        registry.handler = handler;
        registry.eventSink = eventSink;
        return registry;
    }
}
