package ndrive;

/**
 * A stream of each source value handed to the handler and the values of the stream (or single) it
 * returns, merged (kind 1: flat map).
 */
public final class ObservableWithHandler extends Observable2 {
    public final ObservableCore source;
    public final Reducer handler;
    public final int kind;

    public ObservableWithHandler(ObservableCore source, Reducer handler, int kind) {
        this.source = source;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        flatMapCore(source, handler).subscribe(subscriber);
    }
}
