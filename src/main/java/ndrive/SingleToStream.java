/*
 * At each subscription, applies flatMapCore to the single and mapper, and subscribes the
 * subscriber to the result. This builds the mapped stream afresh for every subscriber.
 */
package ndrive;

/** The stream mapper makes from the value of single (flatMapObservable). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SingleToStream extends Observable2 {
    public final SingleTask single;
    public final Reducer mapper;
    public final int kind;

    public SingleToStream(SingleTask single, Reducer mapper, int kind) {
        this.single = single;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        flatMapCore(single, mapper).subscribe(subscriber);
    }
}
