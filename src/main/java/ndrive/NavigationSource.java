package ndrive;

/**
 * The state of the device's location services as screens show it: whether a position is known,
 * whether location services are on, and the warnings and notices to show about them. provider is
 * the location provider behind it.
 */
public abstract class NavigationSource {
    public final LocationProvider provider;

    protected NavigationSource(LocationProvider provider) {
        this.provider = provider;
    }

    /** Emits whether a position is known, now and on each change. */
    public abstract Observable3 observeHasLocation();

    /** Emits whether location services are enabled, now and on each change. */
    public abstract Observable3 observeServicesEnabled();

    /** Warnings to show (e.g. location services off). */
    public abstract Observable3 warnings();

    /** Notices to show (e.g. waiting for a position). */
    public abstract Observable3 notices();
}
