/*
 * Sends a click to one of MapViewerFragment's handlers, chosen by the kind fixed when the
 * dispatcher is built. It keeps no other state.
 */
package ndrive;

import com.sysator.ui.main.MapViewerFragment;

/**
 * The click handlers of MapViewerFragment's bound views, one kind each, in the order of its ViewBinding.
 */
public final class ClickDispatcher2 extends DialogAction {
    public final int kind;
    public final MapViewerFragment fragment;

    public ClickDispatcher2(MapViewerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick() {
        // Kinds 0 to 4 each have their own handler. Any other value, including 5 or a negative,
        // falls to default and opens the dashboard, so a new kind needs its own case.
        switch (kind) {
            case 0:
                this.fragment.onToolbarClicked();
                return;
            case 1:
                this.fragment.onCompassClicked();
                return;
            case 2:
                this.fragment.onRtmlClicked();
                return;
            case 3:
                this.fragment.onWaitingForLocationClicked();
                return;
            case 4:
                this.fragment.onTrafficClicked();
                return;
            default:
                this.fragment.onDashboardClicked();
        }
    }
}
