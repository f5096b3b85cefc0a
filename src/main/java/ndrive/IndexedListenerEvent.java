// Stand-in for the media player library's analytics timeline-changed and position-discontinuity events (the app's copy in ndrive).
// The app's analytics listener (SyncListener) has no callback for them, so delivering one does nothing.
package ndrive;

public final class IndexedListenerEvent implements ListenerInvocation {
    public final RangeKey eventTime;
    public final int reason;
    public final PositionInfo oldPosition;
    public final PositionInfo newPosition;

    public IndexedListenerEvent(RangeKey eventTime, int reason) {
        this(eventTime, reason, null, null);
    }

    public IndexedListenerEvent(RangeKey eventTime, int reason, PositionInfo oldPosition, PositionInfo newPosition) {
        this.eventTime = eventTime;
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    @Override
    public final void accept(Object listener) {
    }
}
