/*
 * View holder for a route list row: its root container, an ItineraryView, a navigate button with
 * its container, and the invisible_margin_view view, all assigned by
 * RouteInfoAdapterDelegate$VH_ViewBinding.
 */
package com.sysator.ui.route_planner;

import android.view.View;
import android.view.ViewGroup;

import com.kartatech.karta.gps.fr.R;

import butterknife.BindView;

import ndrive.BaseViewHolder;

public class RouteInfoAdapterDelegate$VH extends BaseViewHolder {

    @BindView(R.id.root) ViewGroup rootView;
    @BindView(R.id.itinerary_view) ItineraryView itineraryView;
    @BindView(R.id.route_navigate_btn) View routeNavigateBtn;
    @BindView(R.id.route_navigate_container) View routeNavigateContainer;
    @BindView(R.id.invisible_margin_view) View invisibleMarginView;

    public RouteInfoAdapterDelegate$VH(View itemView) {
        super(itemView);
    }
}
