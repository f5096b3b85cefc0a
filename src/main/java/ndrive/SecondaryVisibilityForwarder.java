package ndrive;

/**
 * The second view's visibility forwarder (DispatchRunnable2 kind 8).
 */
public class SecondaryVisibilityForwarder {
    public ViewDelegate targetView;
}
