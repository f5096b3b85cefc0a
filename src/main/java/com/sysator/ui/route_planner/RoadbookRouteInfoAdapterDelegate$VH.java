/*
 * View holder for a roadbook list row that shows a single ItineraryView, assigned by its matching
 * binding class.
 */
package com.sysator.ui.route_planner;

import android.view.View;

import com.kartatech.karta.gps.fr.R;

import butterknife.BindView;

import ndrive.BaseViewHolder;

public class RoadbookRouteInfoAdapterDelegate$VH extends BaseViewHolder {

    @BindView(R.id.itinerary_view) ItineraryView itineraryView;

    public RoadbookRouteInfoAdapterDelegate$VH(View itemView) {
        super(itemView);
    }
}
