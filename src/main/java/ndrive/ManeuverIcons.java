/*
 * Maps a maneuver direction to a lane arrow drawable. Some directions share an arrow, and null or
 * an unlisted direction gives 0.
 */
package ndrive;

import com.kartatech.karta.gps.fr.R;

/**
 * The icon shown for a maneuver direction, from the direction arrows the app ships; 0 (no icon)
 * for an empty direction or one without an arrow.
 */
public final class ManeuverIcons {

    private ManeuverIcons() {
    }

    public static int iconFor(ManeuverDirection direction) {
        // A null direction gives 0, as an unlisted one does.
        if (direction == null) {
            return 0;
        }
        switch (direction) {
            case STRAIGHT:
            // Merging lanes uses the straight-ahead arrow.
            case MERGE_LANES:
                return R.drawable.ic_lane_go_forward;
            case SLIGHT_RIGHT:
                return R.drawable.ic_lane_keep_right;
            case RIGHT:
            // The second right uses the plain right-turn arrow, and SECOND_LEFT likewise uses the
            // left one.
            case SECOND_RIGHT:
                return R.drawable.ic_lane_turn_right;
            case HARD_RIGHT:
                return R.drawable.ic_lane_sharp_right;
            case UTURN_LEFT:
                return R.drawable.ic_lane_turn_back_left;
            case HARD_LEFT:
                return R.drawable.ic_lane_sharp_left;
            case LEFT:
            case SECOND_LEFT:
                return R.drawable.ic_lane_turn_left;
            case SLIGHT_LEFT:
                return R.drawable.ic_lane_keep_left;
            case MERGE_RIGHT:
                return R.drawable.ic_lane_entry_right;
            case MERGE_LEFT:
                return R.drawable.ic_lane_entry_left;
            case UTURN_RIGHT:
                return R.drawable.ic_lane_turn_back_right;
            // This covers EMPTY, the only direction not listed above.
            default:
                return 0;
        }
    }
}
