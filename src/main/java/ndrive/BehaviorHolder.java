package ndrive;

/**
 * What the bottom sheet's window-insets listener (DispatchHolder.applyWindowInsets) works on: the
 * sheet's behavior and whether it also takes the gesture inset for the peek height.
 */
public final class BehaviorHolder {
    public Object behavior;
    public boolean applyInsets;
}
