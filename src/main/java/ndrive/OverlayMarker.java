package ndrive;

/** A marker of a route overlay: its name, icon, scale, size (null when unset) and label. */
public final class OverlayMarker {
    public final String name;
    public final MapIcon icon;
    public final Float scale;
    public final Integer size;
    public final String label;

    public OverlayMarker(String name, MapIcon icon, Float scale, Integer size, String label) {
        this.name = name;
        this.icon = icon;
        this.scale = scale;
        this.size = size;
        this.label = label;
    }
}
