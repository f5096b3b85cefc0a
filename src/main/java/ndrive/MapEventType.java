package ndrive;

/** An event the map's engine observer reports; label is its type name in the engine's messages. */
public enum MapEventType {
    POSITION("position"),
    ZOOM_LEVEL("zoom_level"),
    STYLE_TYPE("style_type"),
    ROTATION("rotation");

    public final String label;

    MapEventType(String label) {
        this.label = label;
    }
}
