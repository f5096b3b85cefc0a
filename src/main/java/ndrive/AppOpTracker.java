package ndrive;

/**
 * What AppOpActiveListener records of an app op: whether it is active, when it last became
 * active, and how long it was active from startTime until it last went inactive.
 */
public final class AppOpTracker {
    public boolean active;
    public long lastActiveTime;
    public long startTime;
    public long activeDuration;
}
