package ndrive;

/**
 * A maneuver of the route: its direction and, at roundabouts, the number of the turn to take
 * (0 when there is none).
 */
public final class Maneuver {
    public final ManeuverDirection type;
    public final int turnNumber;
    /** The signpost of the maneuver, where the route has one (ContinuationLambda kind 10 reads its index). */
    public ManeuverInfo info;

    /** A route overlay's maneuver: the icon drawn for it and its size (null when unset). */
    public final MapIcon icon;
    public final Integer size;

    public Maneuver(ManeuverDirection type, int turnNumber) {
        this.type = type;
        this.turnNumber = turnNumber;
        this.icon = null;
        this.size = null;
    }

    public Maneuver(MapIcon icon, Integer size) {
        this.type = null;
        this.turnNumber = 0;
        this.icon = icon;
        this.size = size;
    }

    public final boolean hasTurnNumber() {
        return turnNumber > 0;
    }
}
