package ndrive;

/**
 * Limits of the event store: its size on disk, the largest payload kept inline in a row (bigger
 * ones are split into chunks of that size), how old an event may get, and how many events one
 * load returns.
 */
public final class EventLimits {
    public static final EventLimits DEFAULT = new EventLimits(10L * 1024 * 1024, 80 * 1024, 7L * 24 * 60 * 60 * 1000, 200);

    public final long maxStorageBytes;
    public final int maxInlineBytes;
    public final long maxAgeMs;
    public final int loadBatchSize;

    public EventLimits(long maxStorageBytes, int maxInlineBytes, long maxAgeMs, int loadBatchSize) {
        this.maxStorageBytes = maxStorageBytes;
        this.maxInlineBytes = maxInlineBytes;
        this.maxAgeMs = maxAgeMs;
        this.loadBatchSize = loadBatchSize;
    }
}
