package ndrive;

/** Static zoom (type 3) at a fixed level, sent as nav_monitor_zoom. */
public final class FixedZoom extends ZoomMode {
    public final Float level;

    public FixedZoom(Float level) {
        super(3);
        this.level = level;
    }
}
