package ndrive;

import java.util.List;

/** Shows the lanes of the next maneuver. */
public interface LanesView {
    void showLanes(List<LaneIconItem> lanes);
}
