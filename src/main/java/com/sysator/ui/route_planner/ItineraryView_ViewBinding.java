/*
 * Connects an ItineraryView's seven view fields to children of a given root view and later clears
 * them. The constructor looks up each id with ViewFinder, passing a description that names the
 * target field, and casts each result to the field's type. unbind nulls the stored target and then
 * every field. Because target is already null after that, a second unbind throws
 * IllegalStateException.
 */
package com.sysator.ui.route_planner;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.common.views.TintableImageView;

import ndrive.ViewFinder;

public class ItineraryView_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and held until unbind; a null value marks the binding as cleared.
     */
    public ItineraryView target;

    public ItineraryView_ViewBinding(ItineraryView itineraryView, View view) {
        this.target = itineraryView;

        // routeName uses the combined lookup-and-cast helper; the other six fields use
        // findRequiredView followed by castView with the same id and description.
        itineraryView.routeName = ViewFinder.findRequiredViewAsType(view, R.id.route_name, "field 'routeName'", TextView.class);
        itineraryView.routeDelay = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.route_delay, "field 'routeDelay'"), R.id.route_delay, "field 'routeDelay'", TextView.class);
        itineraryView.routeDistance = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.route_distance, "field 'routeDistance'"), R.id.route_distance, "field 'routeDistance'", TextView.class);
        itineraryView.iconTolls = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.route_icon_tolls, "field 'iconTolls'"), R.id.route_icon_tolls, "field 'iconTolls'", TintableImageView.class);
        itineraryView.iconHighway = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.route_icon_highway, "field 'iconHighway'"), R.id.route_icon_highway, "field 'iconHighway'", TintableImageView.class);
        itineraryView.iconFerry = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.route_icon_ferry, "field 'iconFerry'"), R.id.route_icon_ferry, "field 'iconFerry'", TintableImageView.class);
        itineraryView.iconTraffic = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.route_icon_traffic, "field 'iconTraffic'"), R.id.route_icon_traffic, "field 'iconTraffic'", TintableImageView.class);
    }

    @Override
    public final void unbind() {
        ItineraryView target = this.target;

        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields so the null check above rejects any repeat call.
        this.target = null;

        target.routeName = null;
        target.routeDelay = null;
        target.routeDistance = null;
        target.iconTolls = null;
        target.iconHighway = null;
        target.iconFerry = null;
        target.iconTraffic = null;
    }
}
