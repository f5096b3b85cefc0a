/*
 * Lane closure positions; toString returns lowercase wire names such as "left_close" instead of
 * the constant names.
 */
package landeto.cits.sdk.core.model.enums;

import kotlin.NoWhenBranchMatchedException;

public enum LaneClosedType {
    UNKNOWN,
    LEFT_LANE,
    ANY_MIDDLE_LANE,
    RIGHT_LANE;

    @Override
    public String toString() {
        // Each of the four constants has its own case.
        switch (this) {
            case UNKNOWN:
                return "unknown";
            case LEFT_LANE:
                return "left_close";
            case ANY_MIDDLE_LANE:
                return "middle_close";
            case RIGHT_LANE:
                return "right_close";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
