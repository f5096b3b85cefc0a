package ndrive;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

/**
 * Job contract covering cancellation, completion handlers, joining, starting and parent-child
 * links.
 */
public interface CoroutineJob2 extends CoroutineContext.Element {
    int DEFAULT_STATE = 0;

    boolean isCompleted();

    void cancel(CancellationException cause);

    CoroutineJob2 getParent();

    boolean isCancelled();

    CancellationException getCancellationException();

    Disposable2 invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Invoker handler);

    Object join(SuspendCallback continuation);

    boolean start();

    ChildHandle attachChild(SessionHandle child);
}
