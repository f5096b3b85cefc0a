package ndrive;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A subscription that is also a counter (the int) and a queue view downstream may poll:
 * requestFusion says which mode it gives, isEmpty/poll/clear are the queue.
 */
public abstract class CounterBase extends AtomicInteger implements CombinedContract {
    public abstract boolean isEmpty();

    public abstract int requestFusion(int mode);

    public abstract void clear();
}
