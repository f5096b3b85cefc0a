package ndrive;

/**
 * The type of RouteSimulationPresenter.selectedRoute. No binding of the graph gives one and no
 * member of it is read (onCreate reads the planner's selected route), so it holds nothing.
 */
public final class MapModeStore {
}
