package ndrive;

import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Kind 0: run once the future has ended, hands its value to the callback, or the cause of its
 * failure.
 */
public final class FutureCallbackRunner implements Runnable {
    public final Future future;
    public final int kind;
    public final FutureCallback callback;

    public FutureCallbackRunner(Future future, int kind, FutureCallback callback) {
        this.future = future;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = this.future.get();
        } catch (ExecutionException e) {
            this.callback.onFailure(e.getCause());
            return;
        } catch (InterruptedException | RuntimeException e) {
            this.callback.onFailure(e);
            return;
        }
        this.callback.onSuccess(value);
    }
}
