/*
 * Lists 21 avoidance kinds in a fixed order; ordinal runs from TOLLS at 0 to HAZMAT at 20.
 */
package ndrive;

public enum RouteAvoidance {
    TOLLS,
    MOTORWAYS,
    FERRIES,
    UNPAVED,
    FREEWAYS,
    TUNNELS,
    SMALL_ROADS,
    COUNTRY_CROSSING,
    U_TURNS,
    HEIGHT,
    MAX_AXEL_COUNT,
    WIDTH,
    PROPANE_SIZE,
    PROPANE_COUNT,
    NO_RV,
    NO_TRUCK,
    WEIGHT,
    TRAILER_LENGTH,
    NUM_TRAILERS,
    TRAILER_102,
    HAZMAT
}
