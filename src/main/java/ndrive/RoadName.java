package ndrive;

/** A name of the road a maneuver leads to. */
public final class RoadName {
    public String text;
}
