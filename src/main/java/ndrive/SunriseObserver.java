package ndrive;

/**
 * The monitor's sunrise/sunset observer; "Start" on it streams the day and night changes.
 */
public final class SunriseObserver extends PathNode {
    public SunriseObserver(PathElement parent, String name, Transport transport) {
        super(parent, name, transport);
    }
}
