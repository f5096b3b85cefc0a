package ndrive;

import com.sysator.ui.route_planner.RoutePlannerFragment;

/**
 * Vertical drags over the alternatives panel or the roadbook list (kind 6) move the roadbook: a
 * drag up by the roadbook's height opens it fully; on release it settles open or closed.
 */
public final class AlternativesDragListener implements DragListener {
    public final RoutePlannerFragment fragment;
    public final int kind;

    public AlternativesDragListener(RoutePlannerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final boolean onDrag(float dy) {
        return dragRoadbook(fragment, dy);
    }

    @Override
    public final void onDragEnd(float velocityY) {
        RoutePlannerFragment.settleRoadbookDrag(fragment, velocityY);
    }

    public static boolean dragRoadbook(RoutePlannerFragment fragment, float dy) {
        int height = fragment.roadbookContent.getHeight();
        if (height <= 0) {
            return false;
        }
        float progress = Math.min(1.0F, Math.max(0.0F, fragment.roadbookProgress - dy / height));
        fragment.updateRoadbookTransition(progress);
        return true;
    }
}
