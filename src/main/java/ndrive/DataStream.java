package ndrive;

import java.util.Arrays;

/** A stream of the purchase flow's install steps, with the operators the flow uses; each gives a DataStream. */
public class DataStream extends ObservableCore {
    public final ObservableCore source;

    public DataStream(ObservableCore source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        source.subscribe(subscriber);
    }

    /** A stream, or a stream body (ObservableSource), as a DataStream. */
    public static DataStream fromSource(Object source) {
        return new DataStream(source instanceof ObservableCore ? (ObservableCore) source : new Op(((ObservableSource) source)::subscribe));
    }

    public static DataStream concat(DataStream first, DataStream second) {
        return new DataStream(concatCore(Arrays.asList(first, second)));
    }

    public final DataStream map(Reducer mapper) {
        return new DataStream(mapCore(this, mapper));
    }

    public final DataStream map(Invoker mapper) {
        return map(new Mapping(mapper, 0));
    }

    /** The streams this stream gives, flattened: one at a time when the option allows one. */
    public final DataStream flatMapWith(FlattenOption option) {
        return new DataStream(option.maxConcurrency == 1 ? concatMapCore(this, IdentityMapper.INSTANCE) : flatMapCore(this, IdentityMapper.INSTANCE));
    }

    /** The values folded into one from seed, given when the stream ends. */
    public final DataStream reduce(Object seed, Mapper accumulator) {
        ObservableCore upstream = this;
        return new DataStream(new Op(subscriber -> upstream.subscribe(new Relay(subscriber) {
            Object value = seed;

            @Override
            public void onNext(Object item) {
                if (done) {
                    return;
                }
                try {
                    value = accumulator.combine(value, item);
                } catch (Throwable error) {
                    fail(error);
                }
            }

            @Override
            public void onComplete() {
                if (!done) {
                    done = true;
                    downstream.onNext(value);
                    downstream.onComplete();
                }
            }
        })));
    }
}
