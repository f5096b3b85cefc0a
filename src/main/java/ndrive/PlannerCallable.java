package ndrive;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Background step of a RoutePlanner's route request. Kind 0 hands the request on (as Unit) once it
 * runs off the caller's thread; the profile setup and the planning follow on the planner's
 * dispatcher.
 */
public final class PlannerCallable implements Callable {
    public final RoutePlanner planner;
    public final int kind;

    public PlannerCallable(RoutePlanner planner, int kind) {
        this.planner = planner;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("No planner step " + kind);
        }
    }
}
