package ndrive;

/** A step after a timed stream: kind 3 hands on each value without its time (the Pair2's first). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ObservableChain extends Observable2 {
    public final ObservableCore source;
    public final int kind;

    public ObservableChain(ObservableCore source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        mapCore(source, timed -> ((Pair2) timed).first).subscribe(subscriber);
    }
}
