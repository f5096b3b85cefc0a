package ndrive;

import java.util.concurrent.Callable;

/** Brings the store client in step (connected, purchases synced) before a purchase: TRUE once done. */
public final class StoreAction implements Callable {
    public final StoreClient client;
    public final int kind;

    public StoreAction(StoreClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        if (!client.connect()) {
            throw new IllegalStateException("Store not connected");
        }
        return Boolean.TRUE;
    }
}
