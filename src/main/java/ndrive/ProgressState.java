package ndrive;

/**
 * A route calculation under way, as a result next to ErrorState: what reported it, the percentage
 * done and its stage (1 to 3, the engine's calculation steps in order).
 */
public final class ProgressState extends Result3 {
    public final Object source;
    public final int progress;
    public final int stage;

    public ProgressState(Object source, int progress, int stage) {
        this.source = source;
        this.progress = progress;
        this.stage = stage;
    }

    @Override
    public final Object compute() {
        return Integer.valueOf(this.progress);
    }
}
