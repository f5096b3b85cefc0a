/*
 * Adapter delegate that renders one ResultWithFlag per route card. bind reads the wrapped
 * NavigationSettings for duration, distance, label and arrival time, and uses the flag to decide
 * whether traffic information appears. Avoid icons for tolls, motorways, ferries and traffic are
 * tinted with an active or inactive theme color through the shared tintAvoidIcon helper.
 */
package com.sysator.automotive.ui.route_planner;

import android.graphics.PorterDuff;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.kartatech.karta.gps.fr.R;

import ndrive.AdapterDelegate;
import ndrive.BaseViewHolder;
import ndrive.DistanceFormatter;
import ndrive.NavigationSettings;
import ndrive.RecyclerViewHolder;
import ndrive.ResultWithFlag;
import ndrive.ThemeUtils;
import android.text.Spanned;

public final class RouteInfoAdapterDelegate extends AdapterDelegate {
    public final DistanceFormatter formatter;

    public RouteInfoAdapterDelegate(DistanceFormatter formatter) {
        // Registers the card layout and the item class this delegate handles. createViewHolder
        // supplies the matching holder.
        super(R.layout.automotive_route_planner_route_widget, ResultWithFlag.class);
        this.formatter = formatter;
    }

    @Override
    public final BaseViewHolder createViewHolder(View view) {
        return new AutomotiveRouteInfoAdapterDelegate$VH(view);
    }

    public static void tintAvoidIcon(ImageView imageView, boolean selected) {
        // SRC_IN keeps the icon's shape and alpha but replaces its colour with the resolved theme
        // attribute, which is the active one when selected is true.
        imageView.setColorFilter(ThemeUtils.resolveColor(imageView.getContext(), selected ? R.attr.automotive_route_planner_avoid_icon_active_color : R.attr.automotive_route_planner_avoid_icon_inactive_color), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public final void bind(RecyclerViewHolder vh, Object value) {
        ResultWithFlag routeResult = (ResultWithFlag) value;
        AutomotiveRouteInfoAdapterDelegate$VH holder = (AutomotiveRouteInfoAdapterDelegate$VH) vh;
        NavigationSettings route = routeResult.result;
        // Both the duration and the arrival time are derived from routeWeight, while the traffic
        // text below uses routeTime.
        holder.timeToDestination.setText(this.formatter.formatDuration(route.routeWeight));
        holder.distanceToDestination.setText(this.formatter.formatDistance(Float.valueOf(route.routeLength), null));
        holder.routeVia.setText(holder.itemView.getContext().getResources().getString(R.string.routeplanner_via_lbl, route.label));
        holder.expectedTimeArrival.setText(holder.itemView.getContext().getResources().getString(R.string.routeplanner_eta_lbl, this.formatter.formatTime(Float.valueOf(route.routeWeight))));
        // The traffic text shows only when the flag is set and routeTime is positive. A zero
        // routeTime hides it even with the flag on.
        holder.trafficInfo.setVisibility(routeResult.flag && route.routeTime > 0.0f ? View.VISIBLE : View.GONE);
        String duration = this.formatter.formatDuration(route.routeTime);
        String pattern = holder.itemView.getContext().getResources().getString(R.string.routeplanner_traffic_info_lbl, duration);
        SpannableString spannable = new SpannableString(pattern);
        // foregroundColor holds the first index of duration in the formatted text, and searching
        // again from that index finds the same position, so the span covers exactly that first
        // occurrence. For example, with text 'Delay 12 min' and duration '12 min', the span runs
        // from 6 to 12.
        int foregroundColor = pattern.indexOf(duration);
        int startIndex = pattern.indexOf(duration, foregroundColor);
        int endIndex = startIndex + duration.length();
        spannable.setSpan(new ForegroundColorSpan(ThemeUtils.resolveColor(holder.itemView.getContext(), R.attr.automotive_primary_line_text_color)), foregroundColor, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.trafficInfo.setText(spannable);
        tintAvoidIcon(holder.iconTolls, route.hasTolls);
        tintAvoidIcon(holder.iconHighway, route.hasMotorways);
        tintAvoidIcon(holder.iconFerry, route.hasFerries);
        // The traffic icon is tinted active when routeTime is positive, but like the text it is
        // shown only when the flag is set.
        boolean hasTraffic = route.routeTime > 0.0f;
        tintAvoidIcon(holder.iconTraffic, hasTraffic);
        holder.iconTraffic.setVisibility(!routeResult.flag ? View.GONE : View.VISIBLE);
    }
}
