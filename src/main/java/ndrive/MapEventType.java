package ndrive;

/** An event the map's engine observer reports; label is its type name in the engine's messages. */
public enum MapEventType {
    POSITION("position"),
    ZOOM_LEVEL("zoom_level"),
    STYLE_TYPE("style_type"),
    ROTATION("rotation"),
    ANIMATIONS_RUNNING("animations_running");

    public final String label;

    MapEventType(String label) {
        this.label = label;
    }
}
