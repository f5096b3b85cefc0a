package ndrive;

/**
 * Turns a countdown's tick (one every tenth of a second, from 0) into the whole seconds left of a
 * countdown over total ticks of a second (total - 1 seconds), in steps of step seconds; e.g. total
 * 11: tick 0 gives 10, tick 95 gives 1, tick 100 gives 0.
 */
public final class CounterMapper implements Reducer {
    public final int step;
    public final int total;

    public CounterMapper(int step, int total) {
        this.step = step;
        this.total = total;
    }

    @Override
    public final Object apply(Object tick) {
        long tenths = ((Number) tick).longValue();
        long left = Math.max(0L, (total - 1) * 10L - tenths);
        return Integer.valueOf((int) ((left + 9) / 10 / step * step));
    }
}
