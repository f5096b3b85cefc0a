package ndrive;

/**
 * Cancels a CancellableObserver's upstream, run on the scheduler its cancel() hands it to. The kind
 * is the number its caller tags it with.
 */
public final class CancelTask implements Runnable {
    public final CancellableObserver owner;
    public final int kind;

    public CancelTask(CancellableObserver owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.owner.upstream.cancel();
    }
}
