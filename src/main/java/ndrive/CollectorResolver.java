package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** A collector's slot of a ResultCollector: where the collector waits for the value to change. */
public final class CollectorResolver {
    /** Suspends the collector, cancellably: the value never changes, so only its cancellation ends the wait. */
    public Object await(Continuation continuation) {
        JavaCancellableContinuation waiter = new JavaCancellableContinuation(1, IntrinsicsKt.intercepted(continuation));
        waiter.makeCancellable();
        return waiter.resultOrSuspended();
    }
}
