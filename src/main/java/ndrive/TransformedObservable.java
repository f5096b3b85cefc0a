/*
 * Nothing runs until subscription, and each subscriber gets its own freshly wrapped and mapped
 * chain over the source.
 */
package ndrive;

/** The source's values, each mapped through mapper (mode 1). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TransformedObservable extends Observable2 {
    public final ObservableCore source;
    public final Object mapper;
    public final int mode;

    public TransformedObservable(ObservableCore source, Object mapper, int mode) {
        this.source = source;
        this.mapper = mapper;
        this.mode = mode;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        // mapper is cast to Reducer here, at each subscription, not in the constructor.
        Observable2.wrap(this.source).map((Reducer) this.mapper).subscribe(subscriber);
    }
}
