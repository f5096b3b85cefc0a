package ndrive;

/** The event store's size: used bytes (start) against the allowed bytes (end). */
public final class StorageWrapper {
    public final TimeRange storage;

    public StorageWrapper(TimeRange storage) {
        this.storage = storage;
    }
}
