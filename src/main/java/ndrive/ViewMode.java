package ndrive;

/**
 * Which car screen the dashboard sits on: the map viewer or navigation.
 */
public enum ViewMode {
    VIEWER,
    NAVIGATION
}
