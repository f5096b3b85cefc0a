// Stand-in for the ads SDK's tracker of an ad view's visibility: no ad view is shown here, so its
// state never changes, it is not active and its visible level is 0.
package ndrive;

public class VisibilityTracker2 {
    public boolean active;

    public boolean checkState(boolean force) {
        return false;
    }

    public float getLevel() {
        return 0.0f;
    }
}
