package ndrive;

/** How many events of one log source were dropped, and why. */
public final class DroppedEvent {
    public final long count;
    public final LogEventReason reason;

    public DroppedEvent(long count, LogEventReason reason) {
        this.count = count;
        this.reason = reason;
    }
}
