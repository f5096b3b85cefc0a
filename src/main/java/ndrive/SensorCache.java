package ndrive;

/**
 * The sensor readings cache SpeedTracker is built with; kind names which readings it keeps
 * (SpeedTracker's shared instance uses 11).
 */
public final class SensorCache {
    public final int kind;

    public SensorCache(int kind) {
        this.kind = kind;
    }
}
