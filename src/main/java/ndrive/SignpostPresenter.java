package ndrive;

/**
 * What the signpost steps (SignpostLoader) read of the presenter that shows a maneuver's signpost:
 * the route it follows (the route planner), how distances are written, where signposts and road
 * shields are loaded from, and the language their images are asked in.
 */
public final class SignpostPresenter {
    public Object routeSource;
    public DistanceFormatter distanceFormatter;
    public SignpostRepository repository;
    public String locale;
}
