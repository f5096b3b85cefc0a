/*
 * Holds speed-tracking collaborators plus a lazily created shared instance. getInstance builds
 * that instance on the first call with a new StatusConverter and SensorCache, then returns the
 * same object on later calls.
 */
package ndrive;

public final class SpeedTracker {
    public static SpeedTracker instance;
    public ListRegistry sink;
    public SpeedListener listener;
    public float minSpeed = 0F;

    public final SensorCache sensorCache;
    public final StatusConverter pool;

    public SpeedTracker(
            SensorCache sensorCache,
            StatusConverter pool
    ) {
        this.sensorCache = sensorCache;
        this.pool = pool;
    }

    public static SpeedTracker getInstance() {
        if (instance == null) {
            StatusConverter pool = new StatusConverter(10);
            SensorCache sensorCache = new SensorCache(11);
            instance = new SpeedTracker(sensorCache, pool);
        }
        return instance;
    }
}
