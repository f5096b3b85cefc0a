package ndrive;

/**
 * Kind of speed camera alert shown by the radars view: none, a fixed camera, or the start or end
 * of a controlled speed zone.
 */
public enum AlertType {
    NONE,
    FIXED,
    ZONE_START,
    ZONE_END
}
