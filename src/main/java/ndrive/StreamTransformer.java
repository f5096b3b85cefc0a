package ndrive;

/**
 * Turns a stream into another (binds it to a lifecycle, moves it to other threads...), applied
 * whole to the stream rather than to its values.
 */
public interface StreamTransformer {
    Observable3 apply(Observable3 upstream);
}
