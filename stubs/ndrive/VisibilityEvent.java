// Stand-in for the Google Mobile Ads SDK's view visibility change: whether the view is now visible.
package ndrive;

public final class VisibilityEvent {
    public final boolean visible;

    public VisibilityEvent(boolean visible) {
        this.visible = visible;
    }
}
