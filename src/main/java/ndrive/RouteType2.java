package ndrive;

/**
 * What a place picked from search or favourites is used for in the route flow.
 */
public enum RouteType2 {
    ORIGIN,
    DESTINATION,
    CHOOSE_DESTINATION,
    CHOOSE_STOP,
    QUICK_ROUTE,
    HOME,
    WORK,
    SET_NAVIGATE_HOME,
    SET_NAVIGATE_WORK
}
