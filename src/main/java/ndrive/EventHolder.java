package ndrive;

/** Holds the billing connection the store prices its offers through. */
public final class EventHolder {
    public final EventTracker tracker;

    public EventHolder(EventTracker tracker) {
        this.tracker = tracker;
    }
}
