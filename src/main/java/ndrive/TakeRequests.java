package ndrive;

import java.util.concurrent.atomic.AtomicLong;

/**
 * What a TakeObserver's downstream requests through: requests reach the upstream only up to the
 * take's limit in all; cancel ends the take and cancels the upstream.
 */
public final class TakeRequests extends AtomicLong implements Subscription {
    public final TakeObserver take;
    public final Subscription upstream;

    public TakeRequests(TakeObserver take, Subscription upstream) {
        this.take = take;
        this.upstream = upstream;
    }

    @Override
    public final void request(long n) {
        if (n <= 0 || take.done) {
            return;
        }
        long limit = take.parent.limit;
        while (true) {
            long requested = get();
            long next = Math.min(limit, requested + n < 0 ? Long.MAX_VALUE : requested + n);
            if (next == requested) {
                return;
            }
            if (compareAndSet(requested, next)) {
                upstream.request(next - requested);
                return;
            }
        }
    }

    @Override
    public final void cancel() {
        upstream.cancel();
        take.dispose();
    }
}
