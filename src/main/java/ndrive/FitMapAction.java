package ndrive;

import android.graphics.Rect;

/** Kind 0: fits the car route planner's visible routes into bounds (animated or not). */
public final class FitMapAction implements Action {
    public final BaseFragment fragment;
    public final Rect bounds;
    public final boolean animate;
    public final int kind;

    public FitMapAction(BaseFragment fragment, Rect bounds, boolean animate, int kind) {
        this.fragment = fragment;
        this.bounds = bounds;
        this.animate = animate;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.fragment.sessionManager.zoomToRoutes(this.bounds, this.animate);
    }
}
