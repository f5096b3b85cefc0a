package ndrive;

/**
 * What SpeedTracker hands its speed changes to; its callers set and keep it, and call no member of
 * it.
 */
public interface SpeedListener {
}
