/*
 * Wraps a retrofit Call so that asynchronous callbacks run on callbackExecutor rather than on the
 * thread the delegate reports from; execute, cancel, the state queries, request and timeout pass
 * straight to the delegate.
 */
package ndrive;

import java.io.IOException;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A call whose callbacks run on the executor; everything else is the delegate's. */
public final class ExecutorCallbackCall implements Call {
    public final java.util.concurrent.Executor callbackExecutor;
    public final Call delegate;

    public ExecutorCallbackCall(java.util.concurrent.Executor callbackExecutor, Call delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }

    @Override
    public void enqueue(Callback callback) {
        // The caller's callback is handed this wrapper, not the delegate's call, so it sees the
        // same object it enqueued on.
        delegate.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                callbackExecutor.execute(() -> {
                    // A call cancelled meanwhile fails, as its answer is no longer wanted.
                    if (delegate.isCanceled()) {
                        callback.onFailure(ExecutorCallbackCall.this, new IOException("Canceled"));
                    } else {
                        callback.onResponse(ExecutorCallbackCall.this, response);
                    }
                });
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Failures are re-posted as they are, with no cancel check.
                callbackExecutor.execute(() -> callback.onFailure(ExecutorCallbackCall.this, t));
            }
        });
    }

    @Override
    public Response execute() throws IOException {
        // Synchronous execution bypasses the executor and returns on the caller's thread.
        return delegate.execute();
    }

    @Override
    public boolean isExecuted() {
        return delegate.isExecuted();
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public Call clone() {
        // A clone gets a fresh clone of the delegate, since a retrofit call can be executed only
        // once; the executor is shared.
        return new ExecutorCallbackCall(callbackExecutor, delegate.clone());
    }

    @Override
    public Request request() {
        return delegate.request();
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }
}
