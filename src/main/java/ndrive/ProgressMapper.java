package ndrive;

/** Bytes done as the share of the total (0 to 1); with no total, 0. */
public final class ProgressMapper implements Reducer {
    public final long total;

    public ProgressMapper(long total) {
        this.total = total;
    }

    @Override
    public final Object apply(Object done) {
        return Float.valueOf(total > 0L ? ((Number) done).floatValue() / total : 0f);
    }
}
