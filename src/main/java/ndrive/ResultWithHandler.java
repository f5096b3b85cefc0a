package ndrive;

/**
 * A coroutine's value waiting to be resumed with, and the handler to call with the cause instead
 * when the coroutine is cancelled first (DispatchingContinuation.cancelCompletedResult).
 */
public final class ResultWithHandler {
    public final Object result;
    public final Invoker onCancellation;

    public ResultWithHandler(Object result, Invoker onCancellation) {
        this.result = result;
        this.onCancellation = onCancellation;
    }
}
