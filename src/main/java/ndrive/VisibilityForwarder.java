package ndrive;

/**
 * Passes window-visibility changes on to its target view, while it has one (DispatchRunnable2 kind 7).
 */
public class VisibilityForwarder {
    public ViewDelegate targetView;
}
