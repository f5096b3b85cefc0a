package ndrive;

import java.util.List;

/**
 * The signpost of the next maneuver: its text, the exit number (null when there is none), the side
 * of the exit (1 left, 2 right, other values none) and the sign or shield bitmaps (may be null).
 */
public final class ManeuverInfo {
    public final String text;
    public final String exitNumber;
    public final int exitInfo;
    public final List signposts;
    /** The maneuver's index in the route. */
    public int index;

    public ManeuverInfo(String text, String exitNumber, int exitInfo, List signposts) {
        this.text = text;
        this.exitNumber = exitNumber;
        this.exitInfo = exitInfo;
        this.signposts = signposts;
    }
}
