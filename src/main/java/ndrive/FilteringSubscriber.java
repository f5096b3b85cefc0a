/*
 * Passes on only the items the filter accepts, on the push path (onNext, tryOnNext) and the pull
 * path (poll), and keeps upstream demand whole by requesting one more item for each one dropped.
 */
package ndrive;

public final class FilteringSubscriber extends BaseSubscriber implements ParallelSource {
    public final Supplier2 filter;

    public FilteringSubscriber(Subscriber actual, Supplier2 filter) {
        super(actual);
        this.filter = filter;
    }

    @Override
    public final void onNext(Object t) {
        // A rejected item used a unit of demand without reaching actual, so one more is requested.
        if (!tryOnNext(t)) {
            this.upstream.request(1L);
        }
    }

    @Override // ndrive.ParallelSource
    public final boolean tryOnNext(Object t) {
        if (done) {
            return false;
        }
        int mode = this.mode;
        Subscriber actual = this.actual;
        // When mode is not 0, actual gets null and reads the item later through poll, where the
        // filter runs.
        if (mode != 0) {
            actual.onNext(null);
            return true;
        }
        boolean zMatchesFilter;
        try {
            zMatchesFilter = this.filter.test(t);
        } catch (Throwable th) {
            // A throwing filter ends the stream; returning true stops onNext from requesting
            // another item.
            onError(th);
            return true;
        }
        if (zMatchesFilter) {
            actual.onNext(t);
        }
        return zMatchesFilter;
    }

    @Override
    public final Object poll() {
        CombinedContract combinedContract = this.queue;
        while (true) {
            Object objPoll = combinedContract.poll();
            if (objPoll == null) {
                return null;
            }
            if (this.filter.test(objPoll)) {
                return objPoll;
            }
            if (this.mode == 2) {
                combinedContract.request(1L);
            }
        }
    }
}
