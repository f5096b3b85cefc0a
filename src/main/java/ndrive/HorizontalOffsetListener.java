package ndrive;

import com.sysator.ui.route_planner.RoutePlannerFragment;

/**
 * The planner's top content sideways: from in place (0) to slid away (minus the panel width
 * offset, landscape only). Also follows drags over the roadbook list like AlternativesDragListener.
 */
public final class HorizontalOffsetListener implements PanelOffsetProvider, DragListener {
    public final RoutePlannerFragment fragment;

    public HorizontalOffsetListener(RoutePlannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getMaxOffset() {
        return -fragment.getPanelWidthOffset();
    }

    @Override
    public final int getMinOffset() {
        return 0;
    }

    /** Where the content sits once slid away. */
    public final int offset() {
        return getMaxOffset();
    }

    @Override
    public final boolean onDrag(float dy) {
        return AlternativesDragListener.dragRoadbook(fragment, dy);
    }

    @Override
    public final void onDragEnd(float velocityY) {
        RoutePlannerFragment.settleRoadbookDrag(fragment, velocityY);
    }
}
