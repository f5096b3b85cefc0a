/*
 * Stores the dependency suppliers it is built with and answers get() with the binding its kind
 * names, so one class serves several bindings of the ads graph.
 */
package ndrive;

/**
 * The ads graph's loader bindings; kind picks which. Kind 1 is the CTA visibility interceptor
 * AdRequestComponent reads (a stand-in: no ad is shown, so it takes nothing from its providers);
 * other kinds are told nowhere: get() refuses them.
 */
public final class LoaderProviderFactory implements Supplier {
    /**
     * Fixed at construction and switched on at each get(), so an unknown kind fails only when its
     * binding is first asked for, not when the factory is built.
     */
    public final int kind;
    public final Supplier context;
    public final Supplier executor;
    public final Supplier loaderExtras;
    public final SessionSupplier session;
    public final Supplier request;
    public final Supplier loaderSettings;
    public final Supplier loadExecutor;
    public final RegistryLifecycleFactory lifecycle;
    public final RegistryHandlerFactory handler;
    public final Supplier loaderClock;
    public final Supplier loaderState;
    public final Supplier loadExecutorSource;
    public final Supplier loaderOptions;

    /**
     * kind comes last, after all thirteen dependencies; each is stored as given, with no null
     * check, and get() reads none of them for kind 1.
     */
    public LoaderProviderFactory(Supplier context, Supplier executor, Supplier loaderExtras, SessionSupplier session, Supplier request, Supplier loaderSettings, Supplier loadExecutor, RegistryLifecycleFactory lifecycle, RegistryHandlerFactory handler, Supplier loaderClock, Supplier loaderState, Supplier loadExecutorSource, Supplier loaderOptions, int kind) {
        this.context = context;
        this.executor = executor;
        this.loaderExtras = loaderExtras;
        this.session = session;
        this.request = request;
        this.loaderSettings = loaderSettings;
        this.loadExecutor = loadExecutor;
        this.lifecycle = lifecycle;
        this.handler = handler;
        this.loaderClock = loaderClock;
        this.loaderState = loaderState;
        this.loadExecutorSource = loadExecutorSource;
        this.loaderOptions = loaderOptions;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 1:
                // A new interceptor on each call: nothing is cached, so each caller gets its own
                // instance.
                return new CtaVisibilityInterceptor();
            default:
                throw new UnsupportedOperationException("LoaderProviderFactory kind " + this.kind + " has no binding");
        }
    }
}
