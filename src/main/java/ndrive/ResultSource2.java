package ndrive;

/**
 * A step of the purchase flow as a result stream: kind 2 fails with the source (an error); other
 * kinds follow the source (a stream or a single).
 */
public final class ResultSource2 extends ObservableCore {
    public final Object source;
    public final int kind;

    public ResultSource2(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        (kind == 2 ? errorCore((Throwable) source) : Pipeline.toCore(source)).subscribe(subscriber);
    }
}
