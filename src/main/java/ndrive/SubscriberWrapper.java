package ndrive;

import java.util.Objects;

/**
 * Passes each value through mapper before handing it on (map).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SubscriberWrapper<T> extends ObservableCore.Relay {
    public final Reducer mapper;

    public SubscriberWrapper(Subscriber downstream, Reducer mapper) {
        super(downstream);
        this.mapper = mapper;
    }

    @Override
    public void onNext(Object value) {
        if (done) {
            return;
        }
        Object result;
        try {
            result = mapper.apply(value);
            // The identity hands on what comes, a nullable upstream's nulls too.
            if (mapper != RxFunctions.IDENTITY) {
                Objects.requireNonNull(result, "The mapper function returned a null value.");
            }
        } catch (Throwable e) {
            fail(e);
            return;
        }
        downstream.onNext(result);
    }
}
