package ndrive;

import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationKt;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;

/**
 * A dispatcher that can run a block after a delay. delayOf gives the one a context's dispatcher
 * offers, else the default delay executor of kotlinx-coroutines.
 */
public interface DelaySupport {

    DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context);

    /** Resumes continuation with Unit after timeMillis; cancelling it drops the pending resume. */
    default void resumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation) {
        DisposableHandle handle = invokeOnTimeout(timeMillis, () -> continuation.resumeWith(Unit.INSTANCE), continuation.getContext());
        CancellableContinuationKt.disposeOnCancellation(continuation, handle);
    }

    static DelaySupport delayOf(CoroutineContext context) {
        CoroutineContext.Element interceptor = context.get(ContinuationInterceptor.Key);
        if (interceptor instanceof DelaySupport) {
            return (DelaySupport) interceptor;
        }
        Delay delay = interceptor instanceof Delay ? (Delay) interceptor : DefaultExecutorKt.getDefaultDelay();
        return delay::invokeOnTimeout;
    }
}
