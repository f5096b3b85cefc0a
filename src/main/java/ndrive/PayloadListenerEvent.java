// Stand-in for the media player library's analytics event carrying one value (the app's copy in ndrive): 24 player error, 25 device info.
// The app's analytics listener (SyncListener) has no callback for them, so delivering one does nothing.
package ndrive;

public final class PayloadListenerEvent implements ListenerInvocation {
    public final RangeKey eventTime;
    public final Object value;
    public final int kind;

    public PayloadListenerEvent(RangeKey eventTime, Object value, int kind) {
        this.eventTime = eventTime;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void accept(Object listener) {
    }
}
