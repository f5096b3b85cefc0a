/*
 * Two route modes; declaration order puts the planner before navigation.
 */
package ndrive;

public enum RouteMode {
    ROUTE_PLANNER,
    NAVIGATION
}
