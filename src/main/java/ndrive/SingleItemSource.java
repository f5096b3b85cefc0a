package ndrive;

import java.util.Collections;

/**
 * A stream of one value, then completion: what Observable2.just gives.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SingleItemSource extends Observable2 {
    public final Object value;

    public SingleItemSource(Object value) {
        this.value = value;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        fromIterableCore(Collections.singletonList(value)).subscribe(subscriber);
    }
}
