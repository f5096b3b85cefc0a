/*
 * Binds the roadbook presenter's toolbar, list, itinerary view and button to children of a root
 * view, and clears them again on unbind. The first three are cast to their field types, while fab
 * is kept as a plain View. A second unbind throws IllegalStateException because the stored target
 * is already null.
 */
package com.sysator.ui.route_planner;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class RoadbookPresenter_ViewBinding implements Unbinder {

    public RoadbookPresenter target;

    public RoadbookPresenter_ViewBinding(RoadbookPresenter roadbookPresenter, View view) {
        this.target = roadbookPresenter;

        roadbookPresenter.toolbar = ViewFinder.findRequiredViewAsType(view, R.id.roadbook_toolbar, "field 'toolbar'", Toolbar.class);
        roadbookPresenter.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.roadbook_list, "field 'recyclerView'"), R.id.roadbook_list, "field 'recyclerView'", RecyclerView.class);
        // Cast to ItineraryView, so this id must be that custom view in the layout.
        roadbookPresenter.animationItineraryView = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.animation_itinerary_view, "field 'animationItineraryView'"), R.id.animation_itinerary_view, "field 'animationItineraryView'", ItineraryView.class);
        roadbookPresenter.fab = ViewFinder.findRequiredView(view, R.id.fab, "field 'fab'");
    }

    @Override
    public final void unbind() {
        RoadbookPresenter target = this.target;

        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields so that a repeat call fails at the check above.
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
        target.animationItineraryView = null;
        target.fab = null;
    }
}
