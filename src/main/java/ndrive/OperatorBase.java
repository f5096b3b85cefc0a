package ndrive;

/**
 * An operator over one source stream; subclasses subscribe to it (the field keeps the name the
 * operators of the first commit read) with their own subscriber.
 */
public abstract class OperatorBase<T> extends Observable2<T> {
    public final ObservableCore downstream;

    public OperatorBase(ObservableCore source) {
        this.downstream = source;
    }
}
