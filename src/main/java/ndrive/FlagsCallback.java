package ndrive;

import java.util.EnumSet;

/** A route planner screen, as its presenter updates it: the planner's state and its warning flags. */
public interface FlagsCallback {
    void onFlagsChanged(EnumSet flags);

    void onUpdate(PlannerState state);
}
