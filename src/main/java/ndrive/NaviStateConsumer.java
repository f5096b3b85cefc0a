package ndrive;

/**
 * Pairs each value of a bound client's state stream with the client's provider, as (value,
 * provider): the shape the client calls take (AidlServiceTask kinds 3 and 16 read it, and so do
 * DispatchLambda's (value, provider) calls). The mode tells the stream apart: 0 speed, 1 follow
 * camera, 2 tracking, 3 destination, 4 in map screen, 5 following camera, 6 debug instruction
 * sequence (DispatchLambda kind 14), 7 instruction, 8 next
 * instruction, 9 cached data.
 */
public final class NaviStateConsumer implements Reducer {
    public final NaviStateProviderProxy provider;
    public final int mode;

    public NaviStateConsumer(NaviStateProviderProxy provider, int mode) {
        this.provider = provider;
        this.mode = mode;
    }

    @Override
    public final Object apply(Object value) {
        return new Pair2(value, this.provider);
    }
}
