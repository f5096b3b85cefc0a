package com.sysator.automotive.ui.route_planner;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sysator.common.views.TintableImageView;

import ndrive.BaseViewHolder;

/**
 * Holds the views for one route alternative's summary.
 * AutomotiveRouteInfoAdapterDelegate$VH_ViewBinding fills these fields, so they are null before
 * binding and after unbind.
 */
public class AutomotiveRouteInfoAdapterDelegate$VH extends BaseViewHolder {
    @BindView
    TextView timeToDestination;
    @BindView
    TextView distanceToDestination;
    @BindView
    TextView routeVia;
    @BindView
    TextView trafficInfo;
    @BindView
    TextView expectedTimeArrival;
    @BindView
    TintableImageView iconTolls;
    @BindView
    TintableImageView iconHighway;
    @BindView
    TintableImageView iconFerry;
    @BindView
    TintableImageView iconTraffic;

    public AutomotiveRouteInfoAdapterDelegate$VH(View view) {
        super(view);
    }
}
