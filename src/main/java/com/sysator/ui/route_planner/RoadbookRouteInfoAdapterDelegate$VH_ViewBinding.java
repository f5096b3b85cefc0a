/*
 * Fills the holder's single itineraryView field from a lookup under the given root view, cast to
 * ItineraryView, and nulls it on unbind. Calling unbind twice throws IllegalStateException.
 */
package com.sysator.ui.route_planner;

import android.view.View;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class RoadbookRouteInfoAdapterDelegate$VH_ViewBinding implements Unbinder {

    public RoadbookRouteInfoAdapterDelegate$VH target;

    public RoadbookRouteInfoAdapterDelegate$VH_ViewBinding(RoadbookRouteInfoAdapterDelegate$VH vH, View view) {
        this.target = vH;

        vH.itineraryView = ViewFinder.findRequiredViewAsType(view, R.id.itinerary_view, "field 'itineraryView'", ItineraryView.class);
    }

    @Override
    public final void unbind() {
        RoadbookRouteInfoAdapterDelegate$VH target = this.target;

        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Once the target is null, the check above rejects any further unbind.
        this.target = null;

        target.itineraryView = null;
    }
}
