package ndrive;

/** How a stream of streams is flattened: how many inner streams run at once, and whether errors wait for the others. */
public final class FlattenOption {
    public final int maxConcurrency;
    public final boolean delayErrors;

    public FlattenOption(int maxConcurrency, boolean delayErrors) {
        this.maxConcurrency = maxConcurrency;
        this.delayErrors = delayErrors;
    }
}
