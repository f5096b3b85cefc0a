/*
 * Dispatches one click to AutomotiveRoutePlannerOptionsDialog by the kind fixed at construction: 0
 * edits the start point, 1 reverses the direction, and any other value starts the demo.
 */
package ndrive;

import com.sysator.automotive.ui.route_planner.AutomotiveRoutePlannerOptionsDialog;

/**
 * The click handlers of AutomotiveRoutePlannerOptionsDialog's bound views, one kind each, in the order of its ViewBinding.
 */
public final class RoutePlannerOptionsClickListener extends DialogAction {
    public final int kind;
    public final AutomotiveRoutePlannerOptionsDialog fragment;

    public RoutePlannerOptionsClickListener(AutomotiveRoutePlannerOptionsDialog fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick() {
        switch (kind) {
            case 0:
                this.fragment.editStartPointClick();
                return;
            case 1:
                this.fragment.reverseDirectionClick();
                return;
            // Every kind other than 0 and 1 lands here, so an unexpected kind starts the demo.
            default:
                this.fragment.startDemoClick();
        }
    }
}
