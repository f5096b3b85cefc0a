// Reads the package-private settings of material's SwipeDismissBehavior (the served library) for the
// app's copies of its drag callback and accessibility dismiss action (ServiceHolder2, SwipeDismissDragCallback).
package com.google.android.material.behavior;

public final class SwipeDismissState {
    private SwipeDismissState() {
    }

    /** SWIPE_DIRECTION_START_TO_END (0), END_TO_START (1) or ANY (2). */
    public static int swipeDirection(SwipeDismissBehavior behavior) {
        return behavior.swipeDirection;
    }
}
