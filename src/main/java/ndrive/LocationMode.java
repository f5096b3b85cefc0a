package ndrive;

/**
 * How the location provider listens: not at all, for free driving, or for navigation.
 */
public enum LocationMode {
    NONE(false, false),
    FREEROAD(true, true),
    NAVIGATION(true, true);

    /** Whether the GPS and the network sources are listened to. */
    public final boolean gpsEnabled;
    public final boolean networkEnabled;

    LocationMode(boolean gpsEnabled, boolean networkEnabled) {
        this.gpsEnabled = gpsEnabled;
        this.networkEnabled = networkEnabled;
    }
}
