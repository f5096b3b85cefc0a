package ndrive;

/**
 * The wrong-way driver warning in force. The first four are warnings, by ordinal: the user is the
 * wrong-way driver, the user has stopped as one (follow these steps), and two kinds of wrong-way
 * driver nearby; WdwDialogFragment and WdwWarningController pick layouts and sounds by that order.
 * NO_WARNING is the resting state.
 */
public enum WdwWarningType {
    REPORT_TRAFFIC_JAM,
    REPORT_LANE_RESTRICTION,
    ACCIDENT,
    ROAD_CONSTRUCTION,
    NO_WARNING
}
