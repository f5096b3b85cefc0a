// Stand-in for the media player library's analytics format-changed event (the app's copy in ndrive), kind 21.
// The app's analytics listener (SyncListener) has no callback for it, so delivering one does nothing.
package ndrive;

public final class LoadDataListenerEvent implements ListenerInvocation {
    public final RangeKey eventTime;
    public final int kind;
    public final MediaLoadData loadData;

    public LoadDataListenerEvent(RangeKey eventTime, int kind, MediaLoadData loadData) {
        this.eventTime = eventTime;
        this.kind = kind;
        this.loadData = loadData;
    }

    @Override
    public final void accept(Object listener) {
    }
}
