/*
 * Holds the ten providers a request's outcome would be built from, each in a public final field
 * set once by the constructor; get() never reads them and throws on every call, so any caller
 * asking this supplier for a value receives an UnsupportedOperationException.
 */
package ndrive;

/**
 * The request's result, or the exception it ended with, from its filter, context, handlers and
 * result holder. No file tells how it is made: get() refuses.
 */
public final class ResultOrExceptionFactory implements Supplier {
    public final FilterCompositeFactory filter;
    public final Supplier context;
    public final RegistryComposedFactory composedHandler;
    public final RegistryLifecycleFactory lifecycle;
    public final RegistryHandlerFactory handler;
    public final RegistryErrorFactory errorHandler;
    public final Supplier resultOptions;
    public final Supplier validator;
    public final SwitchingProvider2 resultHolder;
    public final Supplier executor;

    /**
     * Stores each argument exactly as given, with no null checks on any of them.
     */
    public ResultOrExceptionFactory(FilterCompositeFactory filter, Supplier context, RegistryComposedFactory composedHandler, RegistryLifecycleFactory lifecycle, RegistryHandlerFactory handler, RegistryErrorFactory errorHandler, Supplier resultOptions, Supplier validator, SwitchingProvider2 resultHolder, Supplier executor) {
        this.filter = filter;
        this.context = context;
        this.composedHandler = composedHandler;
        this.lifecycle = lifecycle;
        this.handler = handler;
        this.errorHandler = errorHandler;
        this.resultOptions = resultOptions;
        this.validator = validator;
        this.resultHolder = resultHolder;
        this.executor = executor;
    }

    @Override
    public final Object get() {
        // Throws before touching any field, so whatever the providers hold, a chain that reaches
        // this get() fails here.
        throw new UnsupportedOperationException("ResultOrExceptionFactory has no binding");
    }
}
