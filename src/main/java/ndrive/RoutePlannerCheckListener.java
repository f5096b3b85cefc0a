/*
 * Reacts to route-planner switch toggles. Each instance is bound to one fragment and one mode and
 * reads the current RouteOptions from the presenter's RoutePlanner model. It builds a new
 * RouteOptions in which one allow flag is replaced by the switch state, hands that to the
 * presenter and reports the toggle to the fragment's analytics.
 */
package ndrive;

import android.widget.CompoundButton;

import com.sysator.ui.route_planner.RoutePlannerFragment;
import com.sysator.ui.route_planner.RoutePlannerPresenter;

public final class RoutePlannerCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Set at construction; picks which allow flag this listener controls.
     */
    public final int mode;
    public final RoutePlannerFragment fragment;

    public RoutePlannerCheckListener(RoutePlannerFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Each mode changes one flag and copies the other two from the current options, keeping
     * vehicleType. Mode 0 sets tolls, mode 1 sets motorways (highways), and any other value sets
     * ferries. The presenter is updated before the toggle is reported.
     */
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.mode) {
            case 0:
                RoutePlannerPresenter routePlannerPresenter = this.fragment.getPresenter();
                // Options are read fresh on every toggle, so changes made by the other switches
                // are kept; the model must be a RoutePlanner or the cast throws.
                RouteOptions routeOptions = ((RoutePlanner) routePlannerPresenter.routeModel).getRouteOptions();
                RouteFlags routeFlags = routeOptions.allows;
                // RouteFlags takes ferries, motorways and tolls in that order, so isChecked goes
                // third here; the trailing 0 is passed unchanged in all three cases.
                RouteFlags flags = new RouteFlags(routeFlags.ferries, routeFlags.motorways, Boolean.valueOf(isChecked), 0);
                routePlannerPresenter.updateRouteOptions(new RouteOptions(routeOptions.vehicleType, flags));
                this.fragment.analytics.setTollsToggle(isChecked);
                break;
            case 1:
                RoutePlannerPresenter routePlannerPresenter2 = this.fragment.getPresenter();
                RouteOptions routeOptions2 = ((RoutePlanner) routePlannerPresenter2.routeModel).getRouteOptions();
                RouteFlags routeFlags2 = routeOptions2.allows;
                // isChecked goes in second place and replaces motorways.
                RouteFlags flags2 = new RouteFlags(routeFlags2.ferries, Boolean.valueOf(isChecked), routeFlags2.tolls, 0);
                routePlannerPresenter2.updateRouteOptions(new RouteOptions(routeOptions2.vehicleType, flags2));
                this.fragment.analytics.setHighwaysToggle(isChecked);
                break;
            default:
                RoutePlannerPresenter routePlannerPresenter3 = this.fragment.getPresenter();
                RouteOptions routeOptions3 = ((RoutePlanner) routePlannerPresenter3.routeModel).getRouteOptions();
                // isChecked goes in first place and replaces ferries; motorways and tolls come
                // from the current allows.
                RouteFlags flags3 = new RouteFlags(Boolean.valueOf(isChecked), routeOptions3.allows.motorways, routeOptions3.allows.tolls, 0);
                routePlannerPresenter3.updateRouteOptions(new RouteOptions(routeOptions3.vehicleType, flags3));
                this.fragment.analytics.setFerriesToggle(isChecked);
                break;
        }
    }
}
