/*
 * Mutable state of one planned route: identity, itinerary and clients are fixed at construction.
 * applyRoute later fills in the route figures, avoidance flags and label from a RouteSummary, and
 * the avoid methods send three setting states to the dispatcher in one setParams call.
 */
package ndrive;

import java.util.List;

public final class NavigationSettings {

    public String label;
    public final ItineraryPath itinerary;
    public final ManeuverClient dispatcher;
    public final RouteDependencies routeOptions;
    public List waypoints;
    public final String routeId;
    public final SuggestionObserver callback;
    /** Shown on the map and in the planner's list of routes. */
    public boolean visible;
    public boolean selected;
    public float routeWeight;
    public float routeTime;
    public float routeLength;
    public boolean hasFerries;
    public boolean hasTolls;
    public boolean hasMotorways;
    public boolean optionsApplied;

    /**
     * dispatcher is kept here and receives setParams, while optionsDispatcher only goes into
     * RouteDependencies with the renderer, monitor request, map controller and route model.
     */
    public NavigationSettings( String routeId, ItineraryPath itinerary, ManeuverClient dispatcher, ManeuverClient optionsDispatcher, RouteRenderer gpsSettings, MonitorRequest monitorRequest, MapController markerProvider, RouteModel routeModel, SuggestionObserver callback ) {

        this.routeId = routeId;
        this.itinerary = itinerary;
        this.dispatcher = dispatcher;
        this.callback = callback;
        // waypoints and label start as an empty list and an empty string rather than null; flags
        // and route figures keep their false and zero defaults.
        waypoints = EmptyItems.LIST;

        RouteDependencies routeOptions = new RouteDependencies();

        routeOptions.dispatcher = optionsDispatcher;
        routeOptions.gpsSettings = gpsSettings;
        routeOptions.monitorRequest = monitorRequest;
        routeOptions.markerProvider = markerProvider;
        routeOptions.routeModel = routeModel;

        this.routeOptions = routeOptions;

        label = "";
    }

    /**
     * Follows inner links until it reaches a result that is not a WrappedSearchResult. A null inner at
     * any depth yields null, and a cycle of wrappers would recurse without end.
     */
    public static SearchResult2 unwrap( SearchResult2 point ) {
        if ( point instanceof WrappedSearchResult ) {
            point = ((WrappedSearchResult) point).wrapped;

            return point != null ? unwrap( point ) : null;
        }
        return point;
    }

    public final void setSelected( boolean selected ) {
        this.selected = selected;
    }

    /**
     * Each missing Float becomes 0.0f, so length 12.5 with no time gives routeLength 12.5 and
     * routeTime 0.0. The label is copied as is, null included, and optionsApplied is set in every
     * case.
     */
    public static void applyRoute( NavigationSettings settings, RouteSummary summary ) {
        settings.hasFerries = AppUtils.hasAvoidance( summary, RouteAvoidance.FERRIES );
        settings.hasMotorways = AppUtils.hasAvoidance(summary, RouteAvoidance.MOTORWAYS);
        settings.hasTolls = AppUtils.hasAvoidance(summary, RouteAvoidance.TOLLS);
        Float length = summary.length;
        settings.routeLength = length != null ? length : 0.0f;
        Float weight = summary.weight;
        settings.routeWeight = weight != null ? weight : 0.0f;
        Float time = summary.time;
        settings.routeTime = time != null ? time : 0.0f;
        settings.label = summary.label;
        settings.optionsApplied = true;
    }

    /**
     * All three states are built from the one flag, so avoid true sends three true states.
     */
    public final void applyAvoidTolls( boolean avoid ) {
        SettingState[] states = {
            new AvoidTollsState( avoid ),
            new InstructionsVisible( avoid ),
            new AvoidFerriesState( avoid )
        };

        dispatcher.setParams( states );
    }

    /**
     * The flags keep a fixed order in the array: tolls, then motorways, then ferries.
     */
    public final void applyAvoidOptions( boolean hasTolls, boolean hasMotorways, boolean hasFerries ) {
        SettingState[] states = {
            new AvoidTollsState( hasTolls ),
            new InstructionsVisible( hasMotorways ),
            new AvoidFerriesState( hasFerries )
        };

        dispatcher.setParams( states );
    }
}
