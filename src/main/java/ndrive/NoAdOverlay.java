/*
 * Overlay that never hosts an ad. accepts refuses every placement, createOverlay returns null, and
 * its view is a blank View kept GONE from construction on.
 */
package ndrive;

import android.content.Context;
import android.view.View;

/** Stand-in for the ad network's banner overlay: it takes no slot, so no ad is ever shown. */
public final class NoAdOverlay implements OverlayView {
    private final View view;
    /**
     * The state starts as COLLAPSED and no method here changes it; getState hands it out wrapped.
     */
    private final StateSubject state = StateSubject.create(ExpandState.COLLAPSED, true);

    public NoAdOverlay(Context context) {
        this.view = new View(context);
        this.view.setVisibility(View.GONE);
    }

    @Override
    public Handle createOverlay(AdPlacement placement, AdContent ad, boolean hasOverlapping) {
        return null;
    }

    @Override
    public boolean accepts(AdPlacement placement) {
        return false;
    }

    @Override
    public void clear() {
        // clear only hides the view again, since there is no overlay to remove.
        view.setVisibility(View.GONE);
    }

    @Override
    public Observable2 getState() {
        return Observable2.wrap(state);
    }

    @Override
    public View getView() {
        return view;
    }
}
