package ndrive;

import kotlinx.coroutines.DisposableHandle;

/**
 * Runs when a job completes. Kind 0: disposes the handle (a timer no longer needed, for example).
 */
public final class DisposeOnComplete implements Runnable {
    public final Object target;
    public final int kind;

    public DisposeOnComplete(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 0 is the only kind the code creates.
        ((DisposableHandle) target).dispose();
    }
}
