/*
 * Shows one route's summary, with its duration, distance and label, plus four feature icons
 * (tolls, highway, ferry, traffic) inside a frame layout that inflates its own content. The
 * constructor inflates the layout into this view and then binds the annotated fields, so the
 * fields are usable only after construction. bindRouteInfo fills the texts from
 * NavigationSettings, tints each icon through setAvoidIconHighlighted, and hides the tolls,
 * highway and traffic icons for pedestrian routes.
 */
package com.sysator.ui.route_planner;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kartatech.karta.gps.fr.R;
import com.sysator.common.views.TintableImageView;

import ndrive.DistanceFormatter;
import ndrive.NavigationSettings;
import ndrive.RouteOptions;
import ndrive.ThemeUtils;

public class ItineraryView extends FrameLayout {

    @BindView(R.id.route_name) TextView routeName;
    @BindView(R.id.route_delay) TextView routeDelay;
    @BindView(R.id.route_distance) TextView routeDistance;

    @BindView(R.id.route_icon_tolls) TintableImageView iconTolls;
    @BindView(R.id.route_icon_highway) TintableImageView iconHighway;
    @BindView(R.id.route_icon_ferry) TintableImageView iconFerry;
    @BindView(R.id.route_icon_traffic) TintableImageView iconTraffic;

    public ItineraryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.itinerary_view, this, true);
        // Binding must come after inflation, because it looks up child views that exist only once
        // the layout is attached to this view.
        ButterKnife.bind(this, this);
    }

    /**
     * SRC_IN keeps the icon's shape and paints its opaque pixels in the themed color; highlighted
     * picks the highlighted attribute, otherwise the normal one.
     */
    public static void setAvoidIconHighlighted(ImageView imageView, boolean highlighted) {
        imageView.setColorFilter(ThemeUtils.resolveColor(imageView.getContext(), highlighted ? R.attr.routeplanner_avoids_icon_highlighted_color : R.attr.routeplanner_avoids_icon_normal_color), PorterDuff.Mode.SRC_IN);
    }

    public final void bindRouteInfo(DistanceFormatter formatter, NavigationSettings settings, RouteOptions routeOptions) {
        routeDelay.setText(formatter.formatDuration(settings.routeWeight));
        routeDistance.setText(formatter.formatDistance(settings.routeLength, null));
        routeName.setText(settings.label);

        // Images are set before tinting, and setColorFilter then recolors whichever drawable is
        // current.
        iconTolls.setImageResource(R.drawable.ic_tolls_active);
        iconHighway.setImageResource(R.drawable.ic_highway_active);
        iconFerry.setImageResource(R.drawable.ic_ferry_active);
        iconTraffic.setImageResource(R.drawable.ic_traffic);

        setAvoidIconHighlighted(iconTolls, settings.hasTolls);
        setAvoidIconHighlighted(iconHighway, settings.hasMotorways);
        setAvoidIconHighlighted(iconFerry, settings.hasFerries);
        // Traffic is highlighted only when routeTime is positive; a routeTime of 0 gives the
        // normal color.
        setAvoidIconHighlighted(iconTraffic, settings.routeTime > 0);

        // Ferry visibility is never changed here, so it stays as the layout or an earlier call
        // left it.
        iconTolls.setVisibility(routeOptions.pedestrian ? GONE : VISIBLE);
        iconHighway.setVisibility(routeOptions.pedestrian ? GONE : VISIBLE);
        iconTraffic.setVisibility(routeOptions.pedestrian ? GONE : VISIBLE);
    }
}
