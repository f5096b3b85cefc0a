// Stand-in for the MoPub SDK's impression listener a VisibilityTracker tells once the view has been
// visible long enough (no ad here: it records only that it was told).
package ndrive;

public class VisibilityListenerImpl implements VisibilityListener {
    public boolean impressed;

    public void onVisibilityChanged() {
        impressed = true;
    }
}
