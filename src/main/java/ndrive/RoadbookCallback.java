package ndrive;

import com.sysator.ui.route_planner.RoutePlannerFragment;

/** The planner's roadbook sheet: each animation step (0 closed, 1 open) moves its panels. */
public final class RoadbookCallback extends RoadbookSettings implements ProgressListener {
    public RoadbookCallback(RoutePlannerFragment fragment) {
        super(fragment);
    }

    @Override
    public final void onProgress(float percent) {
        sheet.updateRoadbookTransition(percent);
    }
}
