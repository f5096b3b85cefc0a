package ndrive;

/**
 * An operator over one source, held both as a stream (upstream) and as the body that subscribes to
 * it (source), whichever the subclass reads.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ObservableBase extends Observable2 {
    public final ObservableCore upstream;
    public final ObservableSource source;

    public ObservableBase(ObservableCore upstream) {
        this.upstream = upstream;
        this.source = subscriber -> upstream.subscribe((Subscriber) subscriber);
    }

    public ObservableBase(ObservableSource source) {
        this.upstream = Observable2.create(source);
        this.source = source;
    }
}
