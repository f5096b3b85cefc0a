package com.sysator.automotive.ui.details;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.kartatech.karta.gps.fr.R;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import ndrive.AdapterDelegate;
import ndrive.BaseViewHolder;
import ndrive.ConfigManager;

import ndrive.RecyclerViewHolder;
import ndrive.Pair2;
import ndrive.Weekday;

/**
 * Binds Pair2 rows. A weekday paired with its hours gets a localized day name and formatted
 * times, and any other pair is shown as plain text.
 */
public final class AutomotiveOpenHoursAdapterDelegate extends AdapterDelegate {

    public final ConfigManager localeProvider;
    public final Context context;

    public AutomotiveOpenHoursAdapterDelegate(final ConfigManager localeProvider, final Context context) {
        super(R.layout.automotive_opening_hours_row, Pair2.class);
        this.localeProvider = localeProvider;
        this.context = context;
    }

    @Override
    public final void bind(final RecyclerViewHolder holder, final Object item) {
        final AutomotiveOpenHoursAdapterDelegate$VH vh = (AutomotiveOpenHoursAdapterDelegate$VH) holder;
        final Pair2 dayHours = (Pair2) item;
        // Only a Weekday start paired with a nested Pair2 end counts as a day row. Every other
        // row calls toString on both parts, so neither part may be null there.
        if (dayHours.first instanceof Weekday && dayHours.second instanceof Pair2) {
            vh.day.setText(weekdayString(localeProvider, (Weekday) dayHours.first));
            final String hours = formatHours((Pair2) dayHours.second, localeProvider, context);
            // When formatHours returns null, the row reads as closed.
            vh.hour.setText(hours == null ? context.getString(R.string.details_opening_hours_closed) : hours);
        } else {
            vh.day.setText(dayHours.first.toString());
            vh.hour.setText(dayHours.second.toString());
        }

        // Only rows with a day label get a 20dp top margin, converted for the display's density.
        // For example, 20dp is 40px at density 2.0. An empty day label gets no top margin.
        if (!TextUtils.isEmpty(vh.day.getText())) {
            final ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) vh.root.getLayoutParams();
            p.setMargins(0, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0F, context.getResources().getDisplayMetrics())), 0, 0);
            vh.root.setLayoutParams(p);
            vh.root.requestLayout();
        } else {
            final ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) vh.root.getLayoutParams();
            p.topMargin = 0;
            vh.root.setLayoutParams(p);
            vh.root.requestLayout();
        }
    }

    @Override
    public final BaseViewHolder createViewHolder(final View v) {
        return new AutomotiveOpenHoursAdapterDelegate$VH(v);
    }

    // Weekday ordinals start on Monday, while the weekday names are indexed from Sunday (1)
    private static String weekdayString(final ConfigManager localeProvider, final Weekday weekday) {
        final String[] weekdays = DateFormatSymbols.getInstance(localeProvider.getLocale()).getWeekdays();
        switch (weekday.ordinal()) {
            case 0:
                return weekdays[2];
            case 1:
                return weekdays[3];
            case 2:
                return weekdays[4];
            case 3:
                return weekdays[5];
            case 4:
                return weekdays[6];
            case 5:
                return weekdays[7];
            case 6:
                return weekdays[1];
            default:
                // An ordinal outside 0..6 gives an empty label, which also suppresses the row's
                // top margin.
                return "";
        }
    }

    // Opening and closing times are minutes since midnight; returns null when nothing can be shown
    private static String formatHours(final Pair2 hours, final ConfigManager localeProvider, final Context context) {
        if (hours == null) {
            return null;
        }
        final Object open = hours.first;
        final Object close = hours.second;
        // This is an identity comparison. Both null means closed, and the same non-null object
        // means open all day.
        if (open == close) {
            return context.getString(open == null ? R.string.details_opening_hours_closed
                    : R.string.details_opening_hours_always_open);
        }
        if (open instanceof Integer && close instanceof Integer) {
            final DateFormat format12h = new SimpleDateFormat("hh:mm a", localeProvider.getLocale());
            // Both formats use UTC so that minutes counted from the epoch print as plain clock
            // times with no local offset. For example, 570 becomes 09:30.
            format12h.setTimeZone(TimeZone.getTimeZone("UTC"));
            final DateFormat format24h = new SimpleDateFormat("HH:mm", localeProvider.getLocale());
            format24h.setTimeZone(TimeZone.getTimeZone("UTC"));

            // The minutes are added to the epoch, so a value of 1440 or more rolls past midnight.
            // For example, 1500 prints as 01:00.
            final Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(0L);
            calendar.add(Calendar.MINUTE, (Integer) open);
            final Date openDate = new Date(calendar.getTimeInMillis());
            calendar.setTimeInMillis(0L);
            calendar.add(Calendar.MINUTE, (Integer) close);
            final Date closeDate = new Date(calendar.getTimeInMillis());

            // the locale uses a 24-hour clock when its time pattern contains 'H'
            final DateFormat timeInstance = DateFormat.getTimeInstance(DateFormat.LONG, localeProvider.getLocale());
            // A time instance that is not a SimpleDateFormat has no pattern to inspect and falls
            // back to the 12-hour format.
            if (timeInstance instanceof SimpleDateFormat
                    && ((SimpleDateFormat) timeInstance).toPattern().indexOf('H') >= 0) {
                return format24h.format(openDate) + " - " + format24h.format(closeDate);
            }
            return format12h.format(openDate) + " - " + format12h.format(closeDate);
        }
        // Non-integer or mixed values return null, and the caller shows that as closed.
        return null;
    }
}
