/*
 * When disposed, removes its callback from the host executor's handler, so a run that is still
 * pending is dropped.
 */
package ndrive;

public final class HandlerDisposable implements kotlinx.coroutines.DisposableHandle {

    public final HandlerExecutor host;
    public final Runnable callback;

    public HandlerDisposable(HandlerExecutor host, Runnable computation)
    {
        this.host = host;
        callback = computation;
    }

    @Override
    public void dispose() {
        host.handler.removeCallbacks(callback);
    }
}
