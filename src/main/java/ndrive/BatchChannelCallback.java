package ndrive;

/** Keeps the Batch push state the SDK reports on the BatchComponent. */
public final class BatchChannelCallback implements Acceptor {
    public final BatchComponent batch;

    public BatchChannelCallback(BatchComponent batch) {
        this.batch = batch;
    }

    @Override
    public final void accept(Object state) {
        batch.pushState = state;
    }
}
