package ndrive;

/** A counting step of a countdown (kind 11): each tick goes through the counter's mapper. */
public final class CounterFunction implements Reducer {
    public final int kind;
    public final Reducer counter;

    public CounterFunction(int kind, Reducer counter) {
        this.kind = kind;
        this.counter = counter;
    }

    @Override
    public final Object apply(Object tick) {
        return counter.apply(tick);
    }
}
