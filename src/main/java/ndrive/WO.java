package ndrive;

import java.util.concurrent.Callable;

/**
 * A one-value stream: kind 0 calls its Callable when subscribed and emits the result; kind 1
 * emits only the first value of its source stream.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class WO extends Observable2 {
    public final Object source;
    public final int kind;

    public WO(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        if (this.kind == 0) {
            fromCallableCore((Callable) this.source).subscribe(subscriber);
        } else {
            takeCore((ObservableCore) this.source, 1L).subscribe(subscriber);
        }
    }
}
