package ndrive;

/**
 * concatMap over a one-value source: value is handed to mapper on subscribe and the stream it
 * returns is followed.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ScalarMapFlow extends FlowSource {
    public final Object value;
    public final Object mapper;

    public ScalarMapFlow(Object value, int kind, Object mapper) {
        super(value, kind);
        this.value = value;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        Pipeline.toCore(((Reducer) this.mapper).apply(this.value)).subscribe(subscriber);
    }
}
