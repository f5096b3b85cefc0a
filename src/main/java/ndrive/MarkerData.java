package ndrive;

/** A marker as an options update carries it; RouteOptionsMapper copies each into an OverlayMarker. */
public final class MarkerData {
    public String name;
    public MapIcon icon;
    public Float scale;
    public Number size;
    public String label;
}
