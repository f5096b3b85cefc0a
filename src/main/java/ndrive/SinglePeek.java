package ndrive;

/**
 * Kind 3: passes the single's value on after handing it to the consumer (doOnSuccess).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SinglePeek extends SingleTask {
    public final int kind;

    public SinglePeek(ObservableCore source, CameraAttributesListener consumer, int kind) {
        super(doOnNextCore(source, consumer::accept));
        this.kind = kind;
    }
}
