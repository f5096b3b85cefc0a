package ndrive;

/**
 * Zips its sources (kind 2): the zipper gets the n-th value of every source, in source order, once
 * each has sent it. It completes as soon as a completed source has no value left to pair, and fails
 * with the first error.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ZipStream extends Observable2 {
    public final ObservableCore[] sources;
    public final int kind;
    public final Mapper2 zipper;

    public ZipStream(ObservableCore[] sources, int kind, Mapper2 zipper) {
        this.sources = sources;
        this.kind = kind;
        this.zipper = zipper;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        ConcatSubscriber parent = new ConcatSubscriber(subscriber, values -> zipper.call((Object[]) values), sources.length, 0);
        subscriber.onSubscribe(parent);
        if (sources.length == 0) {
            parent.terminate(null);
            return;
        }
        for (int i = 0; i < sources.length; i++) {
            if (parent.cancelled || parent.done) {
                return;
            }
            sources[i].subscribe(parent.subscribers[i]);
        }
    }
}
