package ndrive;

/**
 * Whether the traffic layer is shown on the map: a setting the map screens toggle and the map
 * observes.
 */
public final class TrafficLayerController {
    public final ConfigSource shown;

    public TrafficLayerController(ConfigSource shown) {
        this.shown = shown;
    }

    /** The current Boolean, then each change. */
    public final Observable3 currentState() {
        return shown.observe();
    }

    public final boolean isShown() {
        return shown.isEnabled();
    }

    public final void setShown(boolean value) {
        shown.set(Boolean.valueOf(value));
    }
}
