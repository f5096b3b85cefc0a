package ndrive;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * @see Initializer
 */
public final class CacheInitializer implements Initializer {
    private final AtomicBoolean started = new AtomicBoolean();

    /**
     * Always yields an Observable3 over a dispatcher holding FALSE; the tag argument is not read.
     */
    @Override
    public final Observable3 initialize(TagInterface tag) {
        SubscribeDispatcher subscribeDispatcher = Handle.of(Boolean.FALSE);
        ResponseMapper responseMapper = new ResponseMapper(subscribeDispatcher, 5);
        Observable3 observable = new Observable3(responseMapper);
        return observable;
    }

    @Override
    public final void stop() {
    }

    @Override
    public final AtomicBoolean getStarted() {
        return started;
    }
}
