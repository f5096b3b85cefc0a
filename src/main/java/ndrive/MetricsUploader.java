package ndrive;

/** Clears the dropped-event counts once they were uploaded. */
public final class MetricsUploader {
    public final Object eventDatabase;

    public MetricsUploader(Object eventDatabase) {
        this.eventDatabase = eventDatabase;
    }
}
