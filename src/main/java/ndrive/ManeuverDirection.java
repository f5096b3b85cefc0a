package ndrive;

/**
 * Turn directions of maneuvers and lanes. ManeuverClient.directionName gives each its engine name
 * by ordinal, so the order here follows that table.
 */
public enum ManeuverDirection {
    EMPTY,
    STRAIGHT,
    SLIGHT_RIGHT,
    RIGHT,
    HARD_RIGHT,
    UTURN_LEFT,
    HARD_LEFT,
    LEFT,
    SLIGHT_LEFT,
    MERGE_RIGHT,
    MERGE_LEFT,
    MERGE_LANES,
    UTURN_RIGHT,
    SECOND_RIGHT,
    SECOND_LEFT;

    /** Whether an entry of this direction sits at the route's origin or destination: no turn does. */
    public final boolean usesOrigin = false;
    public final boolean usesDestination = false;
    /** Whether an entry of this direction marks a checkpoint: no turn does. */
    public final boolean isCheckpoint = false;
}
