package ndrive;

/**
 * What a maneuver panel shows, passed to it under "argMode": the signpost, the maneuver, or both.
 */
public enum ManeuverMode {
    SIGNPOST,
    MANEUVER,
    BOTH
}
