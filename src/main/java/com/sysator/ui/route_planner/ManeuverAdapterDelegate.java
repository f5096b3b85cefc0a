/*
 * Binds one roadbook entry to a row of the route simulation maneuver pager. It sets the maneuver
 * icon, then fills two text lines whose content depends on whether the entry is a checkpoint.
 * Finally it hooks the row's touchable surface to the fragment's maneuver view pager. For normal
 * maneuvers the second line is a localized distance sentence, with the distance recolored using a
 * theme color resolved once in the constructor. Taps on the row reach ManeuverClickListener, which
 * marks the fragment as touched by the user.
 */
package com.sysator.ui.route_planner;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.kartatech.karta.gps.fr.R;

import java.util.Locale;

import ndrive.AdapterDelegate;
import ndrive.BaseViewHolder;
import ndrive.DistanceFormatter;
import ndrive.AbstractModelProvider;
import ndrive.Maneuver;
import ndrive.ManeuverIcons;
import ndrive.PagerGestureListener;
import ndrive.PagerTouchListener;
import ndrive.RecyclerViewHolder;
import ndrive.RoadbookEntryOld;
import ndrive.ThemeUtils;
import android.text.Spanned;

public final class ManeuverAdapterDelegate extends AdapterDelegate {
    public final RouteSimulationFragment fragment;
    public final DistanceFormatter formatter;
    /**
     * Resolved from the theme attribute only at construction, so a theme change needs a new
     * delegate before it shows here.
     */
    public final int midgrayColor;

    public ManeuverAdapterDelegate(RouteSimulationFragment fragment, Context context, DistanceFormatter formatter) {
        super(R.layout.route_simulation_maneuver, RoadbookEntryOld.class);
        this.fragment = fragment;
        this.formatter = formatter;
        this.midgrayColor = ThemeUtils.resolveColor(context, R.attr.roadbook_maneuver_detail_distance_text_color);
    }

    @Override
    public final void bind(RecyclerViewHolder holder, Object item) {
        // createViewHolder below returns this holder type, so the cast holds for rows made by this
        // delegate.
        ManeuversAdapterDelegate$VH vh = (ManeuversAdapterDelegate$VH) holder;
        RoadbookEntryOld entry = (RoadbookEntryOld) item;
        vh.maneuverIcon.setImageResource(ManeuverIcons.iconFor(entry.maneuver.type));
        boolean isCheckpoint = entry.checkpoint != null;
        String translatedManeuver = entry.translatedManeuver;
        // Checkpoints show their label above the maneuver text and hide turnNumber. Only the
        // other branch sets turnNumber's text.
        if (isCheckpoint) {
            vh.turnNumber.setVisibility(View.GONE);
            vh.firstLine.setText(AbstractModelProvider.displayName(entry.checkpoint));
            vh.secondLine.setText(translatedManeuver);
        } else {
            TextView turnNumber = vh.turnNumber;
            Locale locale = Locale.getDefault();
            Maneuver maneuver = entry.maneuver;
            // The text is set even when the next line hides the number; the default locale decides
            // the digits used.
            turnNumber.setText(String.format(locale, "%d", maneuver.turnNumber));
            vh.turnNumber.setVisibility(maneuver.hasTurnNumber() ? View.VISIBLE : View.GONE);
            vh.firstLine.setText(translatedManeuver);
            Float distance = entry.distance;
            String formattedDistance = formatter.formatDistance(distance, null);
            // isCar picks the car or pedestrian sentence, and the formatted distance is passed as
            // its format argument.
            String string = vh.itemView.getContext().getResources()
                    .getString(entry.isCar ? R.string.navigation_roadbook_next_maneuver_lbl
                    : R.string.navigation_pedestrian_roadbook_next_maneuver_lbl, formattedDistance);
            // Highlight the distance inside the sentence
            SpannableString spannable = new SpannableString(string);
            int start = string.indexOf(formattedDistance);
            // Searching again from start returns start itself when the distance occurs, so end is
            // start plus the distance length; e.g. "200 m" found at 3 gives a span from 3 to 8.
            int distanceIndex = string.indexOf(formattedDistance, start);
            int end = formattedDistance.length() + distanceIndex;
            // The span is exclusive on both sides, so text later inserted at either edge does not
            // take the color.
            spannable.setSpan(new ForegroundColorSpan(this.midgrayColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            vh.secondLine.setText(spannable);
        }
        View touchableSurface = vh.touchableSurface;
        ManeuversViewPager maneuverViewPager = fragment.maneuverViewPager;
        ManeuverClickListener clickListener = new ManeuverClickListener(this);
        // A new click listener, gesture detector and touch listener are built on every bind,
        // replacing whatever listener the recycled surface had.
        GestureDetector detector = new GestureDetector(maneuverViewPager.getContext(),
                new PagerGestureListener(maneuverViewPager, clickListener));
        // The touch slop is the platform distance in pixels a touch may move before it counts as a
        // scroll; it is passed on to the touch listener with the pager and detector.
        int scaledTouchSlop = ViewConfiguration.get(maneuverViewPager.getContext()).getScaledTouchSlop();
        touchableSurface.setOnTouchListener(new PagerTouchListener(maneuverViewPager, clickListener, detector, scaledTouchSlop));
    }

    @Override
    public final BaseViewHolder createViewHolder(View view) {
        return new ManeuversAdapterDelegate$VH(view);
    }
}
