package ndrive;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Base of a subscription that emits on demand: requests add to requested (capped), onRequest is
 * told the amount, then drain emits what may go out.
 */
public abstract class DrainingSubscription {
    public final AtomicLong requested = new AtomicLong();

    public abstract void onRequest(long n);

    public abstract void drain();
}
