// Stand-in for the media player library's analytics load-error event (the app's copy in ndrive).
// The app's analytics listener (SyncListener) has no callback for it, so delivering one does nothing.
package ndrive;

import java.io.IOException;

public final class LoadErrorListenerEvent implements ListenerInvocation {
    public final RangeKey eventTime;
    public final LoadEventInfo loadInfo;
    public final MediaLoadData loadData;
    public final IOException error;
    public final boolean wasCanceled;

    public LoadErrorListenerEvent(RangeKey eventTime, LoadEventInfo loadInfo, MediaLoadData loadData, IOException error, boolean wasCanceled) {
        this.eventTime = eventTime;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public final void accept(Object listener) {
    }
}
