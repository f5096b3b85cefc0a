/*
 * Handles a click on a maneuver row by setting the owning fragment's userInteraction flag, which
 * SimulationPageChangeListener checks before acting on a page selection.
 */
package com.sysator.ui.route_planner;

import android.view.View;

public final class ManeuverClickListener implements View.OnClickListener {
    public final ManeuverAdapterDelegate delegate;

    public ManeuverClickListener(ManeuverAdapterDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        RouteSimulationFragment fragment = delegate.fragment;
        // Nothing is set when the fragment has no view.
        if (fragment.getView() != null) {
            fragment.userInteraction = true;
        }
    }
}
