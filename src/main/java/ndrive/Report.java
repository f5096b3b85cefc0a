package ndrive;

/**
 * A road report from the reports server: its id, where and when it was made, and its category
 * (1 traffic, 2 police, 3 radar, 4 crash).
 */
public final class Report {
    public String id;
    public GeoPoint location;
    public long timestamp;
    public int category;
}
