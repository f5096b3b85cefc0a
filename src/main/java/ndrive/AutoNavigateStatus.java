package ndrive;

/**
 * Where the car route planner's automatic start of navigation stands: waiting for a route, counting
 * down, or turned off for good.
 */
public enum AutoNavigateStatus {
    WAITING_FOR_ROUTE,
    COUNTDOWN,
    DISABLED
}
