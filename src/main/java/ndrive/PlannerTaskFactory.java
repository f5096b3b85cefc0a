package ndrive;

import com.sysator.ui.route_planner.RoutePlannerFragment;

/** Holds, as its task, the route planner's start task (PlannerAsyncTask) for the given fragment. */
public final class PlannerTaskFactory extends AsyncTaskBase {
    public PlannerTaskFactory(RoutePlannerFragment fragment, int kind) {
        super(fragment, kind);
        this.task = new PlannerAsyncTask(fragment);
    }
}
