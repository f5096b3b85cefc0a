package ndrive;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

/**
 * Job contract covering cancellation, completion handlers, joining, starting and parent-child
 * links (kotlinx-coroutines' Job; its handles and child links are the library's).
 */
public interface CoroutineJob2 extends CoroutineContext.Element {
    int DEFAULT_STATE = 0;

    boolean isActive();

    boolean isCompleted();

    void cancel(CancellationException cause);

    CoroutineJob2 getParent();

    boolean isCancelled();

    CancellationException getCancellationException();

    kotlinx.coroutines.DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Invoker handler);

    Object join(kotlin.coroutines.Continuation continuation);

    boolean start();

    kotlinx.coroutines.ChildHandle attachChild(kotlinx.coroutines.ChildJob child);
}
