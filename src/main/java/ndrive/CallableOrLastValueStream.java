package ndrive;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * A one-value stream: kind 0 calls its Callable when subscribed and emits the result; kind 1
 * emits the last value of its source stream once it ends (a streamed search's whole result, past
 * the scan's empty seed).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CallableOrLastValueStream extends Observable2 {
    public final Object source;
    public final int kind;

    public CallableOrLastValueStream(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        if (this.kind == 0) {
            fromCallableCore((Callable) this.source).subscribe(subscriber);
        } else {
            Observable3.wrap((ObservableCore) this.source).toList().flatMap(values -> {
                List list = (List) values;
                return list.isEmpty() ? Observable3.empty() : Observable3.just(list.get(list.size() - 1));
            }).subscribe(subscriber);
        }
    }
}
