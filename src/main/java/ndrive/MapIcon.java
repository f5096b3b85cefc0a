package ndrive;

/** An icon a route overlay draws for its maneuver or a marker. */
public final class MapIcon {
}
