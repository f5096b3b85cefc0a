/*
 * Forwards a tab choice in the planner's transport tabs to its presenter.
 */
package ndrive;

import com.google.android.material.tabs.TabLayout;
import com.sysator.ui.route_planner.RoutePlannerFragment;

/** The planner's transport tabs (kind 1): the car tab (0) or the walking tab (1) picks the vehicle. */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final RoutePlannerFragment fragment;
    public final int kind;

    public TabSelectedListener(RoutePlannerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Position 1 passes true and any other position passes false; kind is not read, and
        // reselecting a tab does nothing, so the choice is sent only on a change.
        TransportClickListener.selectTransport(fragment.getPresenter(), tab.getPosition() == 1);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
