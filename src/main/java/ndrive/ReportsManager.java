package ndrive;

/**
 * Road reports around the user: how often the nearby reports are fetched again.
 */
public final class ReportsManager {
    /** Read by callbacks to have this class initialised first. */
    public static int initMarker;
    /** Nearby reports are fetched again every minute. */
    public static final long refreshIntervalMs = 60000L;

    private ReportsManager() {
    }
}
