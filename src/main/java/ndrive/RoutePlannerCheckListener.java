package ndrive;

import android.widget.CompoundButton;

import com.sysator.ui.route_planner.RoutePlannerFragment;
import com.sysator.ui.route_planner.RoutePlannerPresenter;

public final class RoutePlannerCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final RoutePlannerFragment fragment;

    public RoutePlannerCheckListener(RoutePlannerFragment routePlannerFragment, int i) {
        this.mode = i;
        this.fragment = routePlannerFragment;
    }

    /**
     * Each mode changes one flag and copies the other two from the current options, keeping
     * vehicleType. Mode 0 sets tolls, mode 1 sets motorways (highways), and any other value sets
     * ferries. The presenter is updated before the toggle is reported.
     */
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.mode) {
            case 0:
                RoutePlannerPresenter routePlannerPresenter = this.fragment.getPresenter();
                RouteOptions routeOptions = ((RoutePlanner) routePlannerPresenter.routeModel).getRouteOptions();
                RouteFlags routeFlags = routeOptions.allows;
                Boolean boolValueOf = Boolean.valueOf(z);
                RouteFlags flags = new RouteFlags(routeFlags.ferries, routeFlags.motorways, boolValueOf, 0);
                int vehicleType = routeOptions.vehicleType;
                routePlannerPresenter.updateRouteOptions(new RouteOptions(vehicleType, flags));
                this.fragment.analytics.setTollsToggle(z);
                break;
            case 1:
                RoutePlannerPresenter routePlannerPresenter2 = this.fragment.getPresenter();
                RouteOptions routeOptions2 = ((RoutePlanner) routePlannerPresenter2.routeModel).getRouteOptions();
                RouteFlags routeFlags2 = routeOptions2.allows;
                RouteFlags flags2 = new RouteFlags(routeFlags2.ferries, Boolean.valueOf(z), routeFlags2.tolls, 0);
                int vehicleType2 = routeOptions2.vehicleType;
                routePlannerPresenter2.updateRouteOptions(new RouteOptions(vehicleType2, flags2));
                this.fragment.analytics.setHighwaysToggle(z);
                break;
            default:
                RoutePlannerPresenter routePlannerPresenter3 = this.fragment.getPresenter();
                RouteOptions routeOptions3 = ((RoutePlanner) routePlannerPresenter3.routeModel).getRouteOptions();
                RouteFlags flags3 = new RouteFlags(Boolean.valueOf(z), routeOptions3.allows.motorways, routeOptions3.allows.tolls, 0);
                int vehicleType3 = routeOptions3.vehicleType;
                routePlannerPresenter3.updateRouteOptions(new RouteOptions(vehicleType3, flags3));
                this.fragment.analytics.setFerriesToggle(z);
                break;
        }
    }
}
