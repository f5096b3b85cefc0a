package ndrive;

/**
 * The second view's visibility forwarder (DispatchRunnable2 kind 8): a VisibilityForwarder under
 * the name that kind casts to.
 */
public class SecondaryVisibilityForwarder extends VisibilityForwarder {
}
