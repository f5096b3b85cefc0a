package ndrive;

/**
 * A presenter that shows a maneuver's signpost (ManeuverViewModel and ManeuversPresenter are ones),
 * as the signpost steps (SignpostLoader) read it: the route it follows (the route planner), how
 * distances are written, where signposts and road shields are loaded from, and the language their
 * images are asked in.
 */
public abstract class SignpostPresenter extends BaseViewModel {
    public RoutePlanner routeSource;
    public DistanceFormatter distanceFormatter;
    public SignpostRepository repository;
    public String locale;
}
