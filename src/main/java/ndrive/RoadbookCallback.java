package ndrive;

import android.animation.ValueAnimator;

import com.sysator.ui.route_planner.RoutePlannerFragment;

/** The planner's roadbook sheet: each animation step (0 closed, 1 open) moves its panels. */
public final class RoadbookCallback extends RoadbookSettings implements ValueAnimator.AnimatorUpdateListener {
    public RoadbookCallback(RoutePlannerFragment fragment) {
        super(fragment);
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        sheet.updateRoadbookTransition((Float) animation.getAnimatedValue());
    }
}
