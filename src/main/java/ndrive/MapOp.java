/*
 * Turns source into an Observable3 chain anew for each subscriber, so nothing runs before
 * subscription.
 */
package ndrive;

/** The values of source, each passed through mapper (map). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MapOp extends Observable2 {
    public final Object source;
    public final Reducer mapper;

    public MapOp(Object source, Reducer mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        // Each subscription builds its own chain, so mapper runs on every value for each
        // subscriber.
        Observable3.wrap(Pipeline.toCore(this.source)).map(this.mapper).subscribe(subscriber);
    }
}
