// kotlinx.coroutines' cancellable continuation as the copied Java suspend calls (MeasurementClient,
// VX, CollectorResolver) use it: built on the served CancellableContinuationImpl, which is internal to
// kotlinx; makeCancellable() makes it cancellable with its job, onCancellation(..) runs a handler on
// cancellation, resultOrSuspended() gives the result at once or the suspension marker.
package ndrive;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public class JavaCancellableContinuation<T> extends CancellableContinuationImpl<T> {
    public JavaCancellableContinuation(int resumeMode, Continuation<? super T> delegate) {
        super(delegate, resumeMode);
    }

    public final void makeCancellable() {
        initCancellability();
    }

    /** Runs the handler when this continuation is cancelled. */
    public final void onCancellation(kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> handler) {
        invokeOnCancellation(handler);
    }

    public final Object resultOrSuspended() {
        return getResult();
    }
}
