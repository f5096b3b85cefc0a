package com.sysator.ui.route_planner;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import ndrive.BaseViewHolder;

/**
 * All five fields are set by the matching binding, not by this constructor.
 */
public class RouteInfoAdapterDelegate$VH extends BaseViewHolder {

    @BindView ViewGroup rootView;
    @BindView ItineraryView itineraryView;
    @BindView View routeNavigateBtn;
    @BindView View routeNavigateContainer;
    @BindView View invisibleMarginView;

    public RouteInfoAdapterDelegate$VH(View itemView) {
        super(itemView);
    }
}
