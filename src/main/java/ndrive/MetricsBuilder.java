package ndrive;

import java.util.ArrayList;

/**
 * Collects what the event store reports about itself (TaskDispatcher3's metrics kind): the dropped
 * events per log source, the upload window, the store's size and the app label.
 */
public final class MetricsBuilder {
    public final int kind;
    public Object logSources = new ArrayList();
    public Object uploadState;
    public Object storage;
    public Object label;

    public MetricsBuilder(int kind) {
        this.kind = kind;
    }
}
