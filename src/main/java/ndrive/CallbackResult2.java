package ndrive;

/**
 * A licensing request's answer as a single: the answer mapped by mapper, or the request's error.
 * The third argument and kind only tell the call sites apart.
 */
public final class CallbackResult2 extends ObservableCore {
    public final PurchaseRequest request;
    public final Reducer mapper;
    public final Object fallback;
    public final int kind;

    public CallbackResult2(PurchaseRequest request, Reducer mapper, Object fallback, int kind) {
        this.request = request;
        this.mapper = mapper;
        this.fallback = fallback;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        fromCallableCore(() -> {
            if (request.error != null) {
                throw request.error;
            }
            return mapper.apply(request.answer);
        }).subscribe(subscriber);
    }
}
