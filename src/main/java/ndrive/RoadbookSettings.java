package ndrive;

import com.sysator.ui.route_planner.RoutePlannerFragment;

/** What the roadbook needs of its screen: the sheet it opens and closes. */
public abstract class RoadbookSettings {
    public final RoutePlannerFragment sheet;

    protected RoadbookSettings(RoutePlannerFragment sheet) {
        this.sheet = sheet;
    }
}
