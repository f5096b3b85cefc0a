/*
 * Holds the views of one route-info row: text fields for time, distance, route via, traffic and
 * arrival, plus four tintable icons for tolls, highway, ferry and traffic. The binding class fills
 * these package-private fields and clears them again.
 */
package com.sysator.automotive.ui.route_planner;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sysator.common.views.TintableImageView;

import ndrive.BaseViewHolder;

public class AutomotiveRouteInfoAdapterDelegate$VH extends BaseViewHolder {
    @BindView(R.id.time_to_destination)
    TextView timeToDestination;
    @BindView(R.id.distance_to_destination)
    TextView distanceToDestination;
    @BindView(R.id.route_via)
    TextView routeVia;
    @BindView(R.id.traffic_info)
    TextView trafficInfo;
    @BindView(R.id.expected_time_arrival)
    TextView expectedTimeArrival;
    @BindView(R.id.route_icon_tolls)
    TintableImageView iconTolls;
    @BindView(R.id.route_icon_highway)
    TintableImageView iconHighway;
    @BindView(R.id.route_icon_ferry)
    TintableImageView iconFerry;
    @BindView(R.id.route_icon_traffic)
    TintableImageView iconTraffic;

    /**
     * The fields stay null until the binding class assigns them from this same view.
     */
    public AutomotiveRouteInfoAdapterDelegate$VH(View view) {
        super(view);
    }
}
