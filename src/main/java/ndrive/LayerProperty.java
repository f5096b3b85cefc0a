package ndrive;

/** One layer property: its name, the image or value it takes, and the zoom level it applies from. */
public final class LayerProperty {
    public final boolean transition;
    public final String name;
    public final String value;
    public final Object zoom;

    public LayerProperty(boolean transition, String name, String value, Object zoom) {
        this.transition = transition;
        this.name = name;
        this.value = value;
        this.zoom = zoom;
    }
}
