package ndrive;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

/**
 * A coroutine that feeds a stream's subscriber: the block runs in context with this observer as
 * its receiver and hands values on through onNext; the stream completes when the block returns
 * and ends with its error when it throws. Cancelling (SafeDisposable) ends the block and sends
 * nothing more.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SafeObserver implements CoroutineScope {
    public final CoroutineContext context;
    public final Subscriber subscriber;
    public volatile Job job;
    public volatile boolean cancelled;

    public SafeObserver(CoroutineContext context, Subscriber subscriber) {
        this.context = context;
        this.subscriber = subscriber;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }

    /** Starts the block at once (mode 1; 2 starts it once its job and end handler are in place). */
    public final void start(int mode, Object receiver, Function2 block) {
        CoroutineStart start = mode == 2 ? CoroutineStart.LAZY : CoroutineStart.DEFAULT;
        Job started = BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, start,
                (scope, continuation) -> block.invoke(receiver, continuation));
        job = started;
        started.invokeOnCompletion(cause -> {
            if (cancelled || cause instanceof CancellationException) {
                return kotlin.Unit.INSTANCE;
            }
            if (cause == null) {
                subscriber.onComplete();
            } else {
                subscriber.onError(cause);
            }
            return kotlin.Unit.INSTANCE;
        });
        started.start();
    }

    public final void onNext(Object value) {
        if (!cancelled) {
            subscriber.onNext(value);
        }
    }

    public final void cancel() {
        cancelled = true;
        Job current = job;
        if (current != null) {
            current.cancel(null);
        }
    }
}
