// Stand-in for the media player library's asynchronous codec input (not served here): keeps the
// first failure for the caller to throw later.
package ndrive;

import java.util.concurrent.atomic.AtomicReference;

public final class Failures {
    private Failures() {
    }

    public static void record(AtomicReference<RuntimeException> pending, RuntimeException failure) {
        pending.compareAndSet(null, failure);
    }
}
