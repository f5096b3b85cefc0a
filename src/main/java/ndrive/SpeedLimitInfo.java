package ndrive;

/** A speed limit event: its id, its event type and the limit in km/h. */
public final class SpeedLimitInfo {
    public final String id;
    public final EventType type;
    public final int value;

    public SpeedLimitInfo(String id, EventType type, int value) {
        this.id = id;
        this.type = type;
        this.value = value;
    }
}
