package ndrive;

import com.sysator.ui.route_planner.RoutePlannerFragment;

/** The planner's top content upwards (kind 7): from in place (0) to slid away (minus the panel height offset, portrait only). */
public final class VerticalOffsetListener implements PanelOffsetProvider {
    public final RoutePlannerFragment fragment;
    public final int kind;

    public VerticalOffsetListener(RoutePlannerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final int getMaxOffset() {
        return -fragment.getPanelHeightOffset();
    }

    @Override
    public final int getMinOffset() {
        return 0;
    }

    /** Where the content sits once slid away. */
    public final int offset() {
        return getMaxOffset();
    }
}
