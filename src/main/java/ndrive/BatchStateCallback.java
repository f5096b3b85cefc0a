package ndrive;

/** Keeps the state sampled while the app is in front on the BatchComponent. */
public final class BatchStateCallback implements Acceptor {
    public final BatchComponent batch;

    public BatchStateCallback(BatchComponent batch) {
        this.batch = batch;
    }

    @Override
    public final void accept(Object state) {
        batch.sampledState = state;
    }
}
