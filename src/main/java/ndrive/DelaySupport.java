package ndrive;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;

/**
 * A dispatcher that can run a block after a delay. delayOf gives the one a context's dispatcher
 * offers, else the default delay executor of kotlinx-coroutines.
 */
public interface DelaySupport {

    DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context);

    static DelaySupport delayOf(CoroutineContext context) {
        CoroutineContext.Element interceptor = context.get(ContinuationInterceptor.Key);
        if (interceptor instanceof DelaySupport) {
            return (DelaySupport) interceptor;
        }
        Delay delay = interceptor instanceof Delay ? (Delay) interceptor : DefaultExecutorKt.getDefaultDelay();
        return delay::invokeOnTimeout;
    }
}
