package ndrive;

import java.util.Objects;

/**
 * Folds every value of the stream into the seed with the reducer and emits the result when the
 * stream completes; an empty stream gives the seed.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SeededReduction extends SingleTask {
    public SeededReduction(ObservableCore source, Object seed, Mapper reducer) {
        super(new Op(s -> source.subscribe(new Relay(s) {
            Object state = seed;

            @Override
            public void onNext(Object value) {
                if (done) {
                    return;
                }
                try {
                    state = Objects.requireNonNull(reducer.combine(state, value), "The reducer returned a null value");
                } catch (Throwable e) {
                    fail(e);
                }
            }

            @Override
            public void onComplete() {
                if (done) {
                    return;
                }
                downstream.onNext(state);
                super.onComplete();
            }
        })));
    }
}
