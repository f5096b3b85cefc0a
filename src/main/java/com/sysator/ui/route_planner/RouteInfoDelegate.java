/*
 * Each bind sets the padding, the navigate button and the margin view for both modes, so a
 * recycled holder never keeps the other mode's state. The row container is clickable in both
 * modes; the navigate button gets its own listener only in full mode.
 */
package com.sysator.ui.route_planner;

import android.view.View;

import com.kartatech.karta.gps.fr.R;

import ndrive.BaseViewHolder;
import ndrive.DisplayUtils;
import ndrive.DistanceFormatter;
import ndrive.AdapterDelegate;
import ndrive.RecyclerViewHolder;
import ndrive.PairHolder;
import ndrive.RouteNavigateHandler;
import ndrive.RouteRowClickListener;

/**
 * Renders the route alternatives (options, route) pairs. Compact mode hides the navigate button and shows the margin
 * view in its place.
 */
public final class RouteInfoDelegate extends AdapterDelegate {
    public final boolean compactMode;
    public final DistanceFormatter routeInfoPresenter;
    public final RouteNavigateHandler navigateCallback;

    public RouteInfoDelegate(DistanceFormatter routeInfoPresenter, RouteNavigateHandler navigateCallback, boolean compactMode) {
        // Registers the route widget layout for PairHolder items.
        super(R.layout.route_planner_route_widget, PairHolder.class);
        this.routeInfoPresenter = routeInfoPresenter;
        this.navigateCallback = navigateCallback;
        this.compactMode = compactMode;
    }

    @Override
    public final BaseViewHolder createViewHolder(View view) {
        return new RouteInfoAdapterDelegate$VH(view);
    }

    @Override
    public final void bind(RecyclerViewHolder holder, Object obj) {
        RouteInfoAdapterDelegate$VH routeHolder = (RouteInfoAdapterDelegate$VH) holder;
        PairHolder plannerRow = (PairHolder) obj;
        // In these pairs second is the route and first the options, so the route is passed before
        // the options.
        routeHolder.itineraryView.bindRouteInfo(this.routeInfoPresenter, plannerRow.second, plannerRow.first);

        if (!this.compactMode) {
            // Full mode pads the row by 4 dp on the left and right.
            routeHolder.rootView.setPadding(DisplayUtils.dpToPx(4.0f, routeHolder.itemView.getContext()), 0, DisplayUtils.dpToPx(4.0f, routeHolder.itemView.getContext()), 0);
            routeHolder.routeNavigateBtn.setVisibility(View.VISIBLE);
            routeHolder.routeNavigateBtn.setVisibility(View.VISIBLE);
            routeHolder.invisibleMarginView.setVisibility(View.GONE);
            // Listeners are recreated on every bind, so they carry the pair currently shown.
            routeHolder.routeNavigateBtn.setOnClickListener(new RouteRowClickListener(this, plannerRow, 0));
        } else {
            // Compact mode removes all padding.
            routeHolder.rootView.setPadding(0, 0, 0, 0);
            routeHolder.routeNavigateBtn.setVisibility(View.GONE);
            routeHolder.invisibleMarginView.setVisibility(View.VISIBLE);
        }
        // The container listener uses kind 1 and the button listener kind 0, and both are bound to
        // the same pair.
        routeHolder.routeNavigateContainer.setOnClickListener(new RouteRowClickListener(this, plannerRow, 1));
    }
}
