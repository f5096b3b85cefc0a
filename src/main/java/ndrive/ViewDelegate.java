package ndrive;

/**
 * A view a visibility forwarder passes window-visibility changes to.
 */
public interface ViewDelegate {
}
