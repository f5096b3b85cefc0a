package ndrive;

/** Uploads the stored events: the event store it reads and deletes from, and the store of dropped-event counts. */
public final class EventUploader {
    public final Object eventStore;
    public final Object metricsStore;

    public EventUploader(Object eventStore, Object metricsStore) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
    }
}
