/*
 * Dispatches one click to AutomotiveRoutePlannerFragment by the kind fixed at construction: 0 the
 * fab, 1 the roadbook fab, 2 the action bar avoids button, and any other value the settings
 * button.
 */
package ndrive;

import com.sysator.automotive.ui.route_planner.AutomotiveRoutePlannerFragment;

/**
 * The click handlers of AutomotiveRoutePlannerFragment's bound views, one kind each, in the order of its ViewBinding.
 */
public final class RoutePlannerFragmentClickListener extends DialogAction {
    public final int kind;
    public final AutomotiveRoutePlannerFragment fragment;

    public RoutePlannerFragmentClickListener(AutomotiveRoutePlannerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick() {
        switch (kind) {
            case 0:
                this.fragment.onFabClick();
                return;
            case 1:
                this.fragment.onFabRoadbookClick();
                return;
            case 2:
                this.fragment.onActionBarAvoidsClick();
                return;
            // Any kind above 2, or a negative one, lands here and opens the settings.
            default:
                this.fragment.onActionBarSettingsClick();
        }
    }
}
