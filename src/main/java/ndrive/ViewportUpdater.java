/*
 * Wraps one zoom call for a caller that expects a Callable; call() asks the fragment's session
 * manager to fit the routes into bounds and returns Unit.
 */
package ndrive;

import android.graphics.Rect;

import java.util.concurrent.Callable;

import kotlin.Unit;

import com.sysator.ui.route_planner.RoutePlannerFragment;

/** Fits the planner's visible routes into bounds of the screen (kind 1), animated or not. */
public final class ViewportUpdater implements Callable {
    public final RoutePlannerFragment fragment;
    public final Rect bounds;
    public final boolean animated;
    public final int kind;

    public ViewportUpdater(RoutePlannerFragment fragment, Rect bounds, boolean animated, int kind) {
        this.fragment = fragment;
        this.bounds = bounds;
        this.animated = animated;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        // kind is not read here; bounds and animated pass through unchanged, so each call repeats
        // the same zoom.
        fragment.sessionManager.zoomToRoutes(bounds, animated);
        return Unit.INSTANCE;
    }
}
