package ndrive;

import java.util.List;

/** What the event store reports about itself: the period, dropped events, its size and the app label. */
public final class ClientHealthMetrics {
    public final UploadState window;
    public final List<LogEventDropped> logSources;
    public final StorageWrapper storage;
    public final String appNamespace;

    public ClientHealthMetrics(UploadState window, List<LogEventDropped> logSources, StorageWrapper storage, String appNamespace) {
        this.window = window;
        this.logSources = logSources;
        this.storage = storage;
        this.appNamespace = appNamespace;
    }
}
