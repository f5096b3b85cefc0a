/*
 * Adapter delegate that inflates the roadbook route info layout for PairHolder items and fills its
 * itinerary view with the route and options, using the given distance formatter.
 */
package com.sysator.ui.route_planner;

import android.view.View;

import com.kartatech.karta.gps.fr.R;

import ndrive.BaseViewHolder;
import ndrive.DistanceFormatter;
import ndrive.AdapterDelegate;
import ndrive.PairHolder;
import ndrive.RecyclerViewHolder;

public final class RoadbookRouteInfoDelegate extends AdapterDelegate {
    public final DistanceFormatter routeInfoPresenter;

    public RoadbookRouteInfoDelegate(DistanceFormatter routeInfoPresenter) {
        super(R.layout.roadbook_route_info, PairHolder.class);
        this.routeInfoPresenter = routeInfoPresenter;
    }

    @Override
    public final BaseViewHolder createViewHolder(View view) {
        return new RoadbookRouteInfoAdapterDelegate$VH(view);
    }

    @Override
    public final void bind(RecyclerViewHolder holder, Object item) {
        RoadbookRouteInfoAdapterDelegate$VH roadbookHolder = (RoadbookRouteInfoAdapterDelegate$VH) holder;
        PairHolder routeInfo = (PairHolder) item;
        // Items are built as (options, route) pairs, so second, the route, is passed before first.
        roadbookHolder.itineraryView.bindRouteInfo(this.routeInfoPresenter, routeInfo.second, routeInfo.first);
    }
}
