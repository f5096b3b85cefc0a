package ndrive;

/**
 * Wraps the ad context's handler binding for the service set. No file tells what the wrapper is:
 * get() refuses.
 */
public final class HandlerWrapperFactory implements Supplier {
    public final RegistryHandlerFactory handler;

    public HandlerWrapperFactory(RegistryHandlerFactory handler) {
        this.handler = handler;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("HandlerWrapperFactory has no binding");
    }
}
