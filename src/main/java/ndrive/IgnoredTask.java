package ndrive;

/**
 * Completes when its source completes and fails when it fails; the source's values are dropped
 * (ignoreElements / ignoreElement).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class IgnoredTask extends CompletableTask {
    public final ObservableCore source;
    public final int kind;

    public IgnoredTask(ObservableCore source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        source.subscribe(new Relay(subscriber) {
            @Override
            public void onNext(Object value) {
            }
        });
    }
}
