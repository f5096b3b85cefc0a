/*
 * A one-argument function sharing an AtomicInteger between two instances. Mode 0 records a list's
 * size. Any other mode checks a later list against that recorded size and throws on mismatch, so
 * the recording call must run first.
 */
package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class CountCheckFunction extends Lambda implements Invoker {
    public final int mode;
    public final AtomicInteger expectedCount;

    public CountCheckFunction(AtomicInteger expectedCount, int mode) {
        super(1);
        this.mode = mode;
        this.expectedCount = expectedCount;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.mode) {
            case 0:
                List list = (List) p1;
                this.expectedCount.set(list.size());
                return Unit.INSTANCE;
            default:
                // Example: mode 0 recorded 3, so a list of 2 throws here, while a list of 3
                // passes.
                if (((List) p1).size() != this.expectedCount.get()) {
                    throw new RuntimeException(
                            "Number of Products opened doesn't match products to open count");
                }
                return Unit.INSTANCE;
        }
    }
}
