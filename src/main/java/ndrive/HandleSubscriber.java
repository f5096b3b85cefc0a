package ndrive;

/**
 * Runs a single for its result: subscribe() starts it, the value goes to onSuccess and a failure
 * is reported.
 */
public final class HandleSubscriber {
    public final Handle source;
    public final Reducer onSuccess;
    public final int kind;

    public HandleSubscriber(Handle source, Reducer onSuccess, int kind) {
        this.source = source;
        this.onSuccess = onSuccess;
        this.kind = kind;
    }

    public final void subscribe() {
        source.subscribe(new ZipSource() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onSuccess(Object value) {
                onSuccess.apply(value);
            }

            @Override
            public void onError(Throwable error) {
                LogConfig.reportError(error);
            }
        });
    }
}
