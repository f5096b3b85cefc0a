package ndrive;

/** Hears how long a load of a given type took, from its start time (wall clock ms). */
public interface LoadTimingListener {
    void recordElapsed(int type, long startTimeMs);

    void recordTiming(String message, int type, long startTimeMs);
}
