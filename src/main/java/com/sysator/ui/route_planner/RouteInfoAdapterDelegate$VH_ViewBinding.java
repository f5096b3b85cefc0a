/*
 * Assigns the five route row views from lookups under a root view and clears them on unbind.
 * rootView and itineraryView are cast to ViewGroup and ItineraryView. The navigate button, its
 * container and the margin view are kept as plain View, so only the first two carry a type check
 * here. A second unbind throws IllegalStateException.
 */
package com.sysator.ui.route_planner;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class RouteInfoAdapterDelegate$VH_ViewBinding implements Unbinder {

    public RouteInfoAdapterDelegate$VH target;

    public RouteInfoAdapterDelegate$VH_ViewBinding(RouteInfoAdapterDelegate$VH vH, View view) {
        this.target = vH;

        vH.rootView = ViewFinder.findRequiredViewAsType(view, R.id.root, "field 'rootView'", ViewGroup.class);
        vH.itineraryView = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.itinerary_view, "field 'itineraryView'"), R.id.itinerary_view, "field 'itineraryView'", ItineraryView.class);
        vH.routeNavigateBtn = ViewFinder.findRequiredView(view, R.id.route_navigate_btn, "field 'routeNavigateBtn'");
        vH.routeNavigateContainer = ViewFinder.findRequiredView(view, R.id.route_navigate_container, "field 'routeNavigateContainer'");
        vH.invisibleMarginView = ViewFinder.findRequiredView(view, R.id.invisible_margin_view, "field 'invisibleMarginView'");
    }

    @Override
    public final void unbind() {
        RouteInfoAdapterDelegate$VH target = this.target;

        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // With the target null, this binding cannot be unbound again.
        this.target = null;

        target.rootView = null;
        target.itineraryView = null;
        target.routeNavigateBtn = null;
        target.routeNavigateContainer = null;
        target.invisibleMarginView = null;
    }
}
