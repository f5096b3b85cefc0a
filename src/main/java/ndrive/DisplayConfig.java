package ndrive;

/** Remote display settings: how long an item stays shown at least, and how often its display is reported. */
public final class DisplayConfig {
    public final int minimumDisplayTime;
    public final int reportFrequency;

    public DisplayConfig(int minimumDisplayTime, int reportFrequency) {
        this.minimumDisplayTime = minimumDisplayTime;
        this.reportFrequency = reportFrequency;
    }
}
