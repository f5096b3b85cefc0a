package ndrive;

/**
 * A stream made from another by a function: kind 0 drops each value equal to the one just before
 * it (no function), kind 1 maps each value and skips the values the function maps to null.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FunctionObservable extends Observable2 {
    public final ObservableCore source;
    public final Reducer function;
    public final int kind;

    public FunctionObservable(ObservableCore source, Reducer function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        ObservableCore upstream = source;
        if (kind == 0) {
            distinctUntilChangedCore(upstream, RxFunctions.IDENTITY).subscribe(subscriber);
            return;
        }
        upstream.subscribe(new ObservableCore.Relay(subscriber) {
            @Override
            public void onNext(Object value) {
                if (done) {
                    return;
                }
                Object result;
                try {
                    result = function.apply(value);
                } catch (Throwable e) {
                    fail(e);
                    return;
                }
                if (result != null) {
                    downstream.onNext(result);
                } else {
                    upstream.request(1);
                }
            }
        });
    }
}
