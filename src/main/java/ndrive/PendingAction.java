package ndrive;

/**
 * Pairs a builder with a task. onDone is always a NoOpRunnable.
 */
public final class PendingAction {
    public final ListItemBuilder source;
    public final MultiPurposeTask settings;
    public final Runnable onDone;

    public PendingAction(ListItemBuilder source, MultiPurposeTask settings) {
        this.source = source;
        this.settings = settings;
        this.onDone = new NoOpRunnable();
    }
}
