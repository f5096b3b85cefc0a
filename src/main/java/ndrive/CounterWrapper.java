package ndrive;

/** A copy of a CounterSource's header taken with its two counts (CounterSource.createWrapper). */
public final class CounterWrapper extends Header {
    public final int firstCount;
    public final int secondCount;

    public CounterWrapper(CounterSource source) {
        super(source);
        this.firstCount = source.firstCount;
        this.secondCount = source.secondCount;
    }
}
