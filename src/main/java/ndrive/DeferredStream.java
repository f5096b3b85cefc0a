package ndrive;

import java.util.concurrent.Callable;

/** Calls supplier for each subscriber and subscribes it to the stream the supplier returns. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DeferredStream extends Observable2 {
    public final Callable supplier;

    public DeferredStream(Callable supplier) {
        this.supplier = supplier;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        deferCore(supplier).subscribe(subscriber);
    }
}
