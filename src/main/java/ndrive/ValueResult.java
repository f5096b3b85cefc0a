package ndrive;

import java.util.Collections;

/** A result of one value as a stream; just gives one that is there at once. */
public abstract class ValueResult extends ObservableCore {
    public static ValueResult just(Object value) {
        return new ValueResult() {
            @Override
            protected void subscribeActual(Subscriber subscriber) {
                fromIterableCore(Collections.singletonList(value)).subscribe(subscriber);
            }
        };
    }
}
