package ndrive;

/** A map layer whose look is set through properties. */
public interface Layer {
    void setProperty(LayerProperty property);
}
