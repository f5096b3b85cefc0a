package ndrive;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Lambda;

/**
 * Counts the licensed files sync: kind 0 sets the counter to the number of files found on disk,
 * kind 1 takes off those handled after them, so the counter ends at what is left.
 */
public final class CounterStep extends Lambda implements Invoker {
    public final AtomicInteger counter;
    public final int kind;

    public CounterStep(AtomicInteger counter, int kind) {
        super(1);
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        int size = ((List) value).size();
        if (kind == 0) {
            counter.set(size);
        } else {
            counter.addAndGet(-size);
        }
        return kotlin.Unit.INSTANCE;
    }
}
