package ndrive;

/**
 * Takes a float value pushed to it.
 */
public interface FloatReceiver {
    void setValue(Float value);
}
