package ndrive;

/** Takes one value (a consumer): stream callbacks, camera attribute changes, view events. */
public interface CameraAttributesListener {
    void accept(Object value);
}
