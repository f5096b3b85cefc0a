package ndrive;

/**
 * Starts the route simulation of the selected route at the given maneuver, at the given speed
 * multiplier.
 */
public final class StartDemoAction implements Runnable {
    public final RoutePlanner planner;
    public final float multiplier;
    public final String instructionId;

    public StartDemoAction(RoutePlanner planner, float multiplier, String instructionId) {
        this.planner = planner;
        this.multiplier = multiplier;
        this.instructionId = instructionId;
    }

    @Override
    public final void run() {
        NavigationSettings route = this.planner.selectedRoute;
        if (route != null) {
            route.dispatcher.enqueue("SetSimulationSpeed", this.multiplier);
            route.dispatcher.enqueue("StartSimulation", this.instructionId);
        }
    }
}
