package ndrive;

public final class HandlerDisposable implements DisposableHandle {

    public final HandlerWorker host;
    public final Runnable callback;

    public HandlerDisposable(HandlerWorker host, Runnable computation)
    {
        this.host = host;
        callback = computation;
    }

    @Override
    public void dispose() {
        host.handler.removeCallbacks(callback);
    }
}
