package ndrive;

/**
 * @see Initializer
 */
public final class CacheInitializer implements Initializer {

    /**
     * Always yields an Observable over a dispatcher holding FALSE; the tag argument is not read.
     */
    @Override
    public final Observable initialize(TagInterface tag) {
        SubscribeDispatcher subscribeDispatcher = Handle.of(Boolean.FALSE);
        ResponseMapper responseMapper = new ResponseMapper(subscribeDispatcher, 5);
        Observable observable = new Observable(responseMapper);
        return observable;
    }

    @Override
    public final void stop() {
    }
}
