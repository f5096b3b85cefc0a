package ndrive;

/** Completes a task once: with a result, or with the exception that ended it. */
public final class CompletionSource {
    public Object result;
    public Exception exception;
    public boolean complete;

    public final synchronized void setResult(Object result) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        this.result = result;
        this.complete = true;
    }

    public final synchronized void setException(Exception exception) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        this.exception = exception;
        this.complete = true;
    }
}
