package ndrive;

/**
 * Remote display settings: how long an item stays shown at least, how often its display is
 * reported, and the zoom levels between which online places are tracked (null: not set).
 */
public final class DisplayConfig {
    public final int minimumDisplayTime;
    public final int reportFrequency;
    public final Integer minZoomLevel;
    public final Integer maxZoomLevel;

    public DisplayConfig(int minimumDisplayTime, int reportFrequency, Integer minZoomLevel, Integer maxZoomLevel) {
        this.minimumDisplayTime = minimumDisplayTime;
        this.reportFrequency = reportFrequency;
        this.minZoomLevel = minZoomLevel;
        this.maxZoomLevel = maxZoomLevel;
    }
}
