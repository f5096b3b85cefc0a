package ndrive;

/** What a driver reports: text, type code, place, heading, comment, and a speed limit. */
public final class ReportPayload {
    public final String text;
    public final String type;
    public final float latitude;
    public final float longitude;
    public final int bearing;
    public final String comment;
    public final Integer speedLimit;

    public ReportPayload(String text, String type, float latitude, float longitude, int bearing, String comment, Integer speedLimit) {
        this.text = text;
        this.type = type;
        this.latitude = latitude;
        this.longitude = longitude;
        this.bearing = bearing;
        this.comment = comment;
        this.speedLimit = speedLimit;
    }
}
