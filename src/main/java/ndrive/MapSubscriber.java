package ndrive;

import java.util.Objects;

/**
 * map for a subscriber that may refuse values: tryOnNext maps and asks it.
 */
public final class MapSubscriber extends ObservableCore.Relay implements ParallelSource {
    public final ParallelSource target;
    public final Reducer mapper;

    public MapSubscriber(ParallelSource target, Reducer mapper, int kind) {
        super(target);
        this.target = target;
        this.mapper = mapper;
    }

    @Override
    public void onNext(Object value) {
        if (!tryOnNext(value) && !done) {
            upstream.request(1L);
        }
    }

    @Override
    public boolean tryOnNext(Object value) {
        if (done) {
            return false;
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
            return true;
        }
        return target.tryOnNext(result);
    }
}
