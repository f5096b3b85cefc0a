package ndrive;

/**
 * A completable step over source (it emits no values, only completion or an error). Mode 4 hands
 * source's value(s) to fn (a Reducer) and completes once every completable fn returns has
 * completed; mode 1 turns an error that fn (a Predicate) accepts into completion; mode 2 (no fn)
 * only drops the values.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CompletableOp extends Observable2 {
    public final ObservableCore source;
    public final int mode;
    public final Object fn;

    public CompletableOp(ObservableCore source, int mode) {
        this(source, mode, null);
    }

    public CompletableOp(ObservableCore source, int mode, Object fn) {
        this.source = source;
        this.mode = mode;
        this.fn = fn;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        if (mode == 4) {
            filterCore(flatMapCore(source, (Reducer) fn), value -> false).subscribe(subscriber);
            return;
        }
        Predicate completesOn = (Predicate) fn;
        source.subscribe(new Relay(subscriber) {
            @Override
            public void onNext(Object value) {
            }

            @Override
            public void onError(Throwable error) {
                if (done) {
                    LogConfig.reportError(error);
                    return;
                }
                if (completesOn != null && completesOn.test(error)) {
                    onComplete();
                } else {
                    done = true;
                    downstream.onError(error);
                }
            }
        });
    }
}
