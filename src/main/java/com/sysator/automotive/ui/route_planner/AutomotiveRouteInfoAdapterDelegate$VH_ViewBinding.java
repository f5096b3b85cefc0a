/*
 * Fills every view field of a route-info view holder by looking up its id in the given view, and
 * clears those fields again on unbind. Binding happens once, in the constructor. The holder's
 * fields can only be read after that. Unbind may run only once per binding, because it drops its
 * target.
 */
package com.sysator.automotive.ui.route_planner;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.common.views.TintableImageView;

import ndrive.ViewFinder;

public class AutomotiveRouteInfoAdapterDelegate$VH_ViewBinding implements Unbinder {
    /**
     * This is the holder being bound. Unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    public AutomotiveRouteInfoAdapterDelegate$VH target;

    public AutomotiveRouteInfoAdapterDelegate$VH_ViewBinding(AutomotiveRouteInfoAdapterDelegate$VH target, View view) {
        this.target = target;
        // Every lookup passes the view id and a text naming the target field. The first field uses
        // a single find-as-type call. The other fields find the view and then cast it in two
        // steps.
        target.timeToDestination = (TextView) ViewFinder.findRequiredViewAsType(view, R.id.time_to_destination, "field 'timeToDestination'", TextView.class);
        target.distanceToDestination = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.distance_to_destination, "field 'distanceToDestination'"), R.id.distance_to_destination, "field 'distanceToDestination'", TextView.class);
        target.routeVia = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.route_via, "field 'routeVia'"), R.id.route_via, "field 'routeVia'", TextView.class);
        target.trafficInfo = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.traffic_info, "field 'trafficInfo'"), R.id.traffic_info, "field 'trafficInfo'", TextView.class);
        target.expectedTimeArrival = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.expected_time_arrival, "field 'expectedTimeArrival'"), R.id.expected_time_arrival, "field 'expectedTimeArrival'", TextView.class);
        target.iconTolls = (TintableImageView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.route_icon_tolls, "field 'iconTolls'"), R.id.route_icon_tolls, "field 'iconTolls'", TintableImageView.class);
        target.iconHighway = (TintableImageView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.route_icon_highway, "field 'iconHighway'"), R.id.route_icon_highway, "field 'iconHighway'", TintableImageView.class);
        target.iconFerry = (TintableImageView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.route_icon_ferry, "field 'iconFerry'"), R.id.route_icon_ferry, "field 'iconFerry'", TintableImageView.class);
        target.iconTraffic = (TintableImageView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.route_icon_traffic, "field 'iconTraffic'"), R.id.route_icon_traffic, "field 'iconTraffic'", TintableImageView.class);
    }

    @Override
    public final void unbind() {
        // The target is read into a local so the field can be nulled before the holder's views are
        // cleared through it.
        AutomotiveRouteInfoAdapterDelegate$VH target = this.target;
        // A null target means unbind already ran, so a repeated call throws instead of doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing each field drops the holder's references to the row's views.
            this.target = null;
            target.timeToDestination = null;
            target.distanceToDestination = null;
            target.routeVia = null;
            target.trafficInfo = null;
            target.expectedTimeArrival = null;
            target.iconTolls = null;
            target.iconHighway = null;
            target.iconFerry = null;
            target.iconTraffic = null;
        }
    }
}
