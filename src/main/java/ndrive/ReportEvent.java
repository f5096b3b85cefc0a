package ndrive;

/** A reported road event: its type and where it was seen. */
public final class ReportEvent {
    public final int type;
    public final double latitude;
    public final double longitude;

    public ReportEvent(int type, double latitude, double longitude) {
        this.type = type;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
