package ndrive;

/**
 * Takes an action's value (ActionForwarder hands it to the function it wraps).
 */
public interface ActionDelegate {
    void onAction(Object value);
}
