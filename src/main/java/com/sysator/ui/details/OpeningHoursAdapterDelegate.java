/*
 * Binds one row of the opening hours list: a day text and an hours text, with a 20 dp top margin
 * when the day text is not empty. The delegate is registered for Pair2 items and creates its own
 * view holder. bind reads the locale from the config manager on every call, so day names and time
 * patterns follow whatever locale it returns at that moment.
 */
package com.sysator.ui.details;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kartatech.karta.gps.fr.R;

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
 * Binds Pair2 rows. A (Weekday, (opening, closing)) pair is formatted for the locale.
 * Any other pair shows both values through toString.
 */
public final class OpeningHoursAdapterDelegate extends AdapterDelegate {
    /**
     * This supplies the locale for day names and time patterns.
     */
    public final ConfigManager localeProvider;
    public final Context context;
    public OpeningHoursAdapterDelegate(ConfigManager localeProvider, Context context) {
        // Registers the row layout and Pair2 as the item class this delegate handles.
        super(R.layout.opening_hours_row, (Class<?>) Pair2.class);
        this.localeProvider = localeProvider;
        this.context = context;
    }


    @Override
    public final BaseViewHolder createViewHolder(final View view) {
        return new OpeningHoursAdapterDelegate$VH(view);
    }

    @Override
    public final void bind(final RecyclerViewHolder recyclerViewHolder, final Object item) {
        final OpeningHoursAdapterDelegate$VH vh = (OpeningHoursAdapterDelegate$VH) recyclerViewHolder;
        final Pair2 entry = (Pair2) item;
        final Object start = entry.first;
        final Object value = entry.second;
        // Both checks must pass. A Weekday paired with a non-pair value, or any other pair, takes
        // the toString branch below.
        if (start instanceof Weekday && value instanceof Pair2) {

            final TextView day = vh.day;
            final Weekday weekday = (Weekday) start;
            final ConfigManager localeProvider = this.localeProvider;
            // Index 0 of the array from getWeekdays is unused, which is why the mapping starts at
            // 1.
            final String[] weekdays = DateFormatSymbols.getInstance(localeProvider.getLocale()).getWeekdays();
            String dayString;
            // Weekday starts on Monday, while DateFormatSymbols puts Sunday at index 1
            switch (weekday.ordinal()) {
                // Example: ordinal 2 maps to weekdays[4], and ordinal 6, the last Weekday, wraps
                // to weekdays[1].
                case 6:
                    dayString = weekdays[1];
                    break;
                case 0:
                    dayString = weekdays[2];
                    break;
                case 1:
                    dayString = weekdays[3];
                    break;
                case 2:
                    dayString = weekdays[4];
                    break;
                case 3:
                    dayString = weekdays[5];
                    break;
                case 4:
                    dayString = weekdays[6];
                    break;
                case 5:
                    dayString = weekdays[7];
                    break;
                // An unknown ordinal leaves the day text empty, which also removes the top margin
                // below.
                default:
                    dayString = "";
            }
            day.setText(dayString);
            // The format stays null when hours is null or when the bounds differ but are not both
            // Integers. The row then reads as closed.
            String format = null;
            final Pair2 hours = (Pair2) value;
            if (hours != null) {
                final Object opening = hours.first;

                final Object closing = hours.second;


                // Equal bounds mean closed (both null) or open all day
                if (opening == null ? closing == null : opening.equals(closing)) {
                    if (opening == null) {
                        format = this.context.getString(R.string.details_opening_hours_closed);
                    } else {
                        format = this.context.getString(R.string.details_opening_hours_always_open);
                    }
                } else if (opening instanceof Integer && closing instanceof Integer) {
                    final SimpleDateFormat twelveHourFormat;
                    (twelveHourFormat = new SimpleDateFormat("hh:mm a", localeProvider.getLocale())).setTimeZone(TimeZone.getTimeZone("UTC"));
                    final SimpleDateFormat twentyFourHourFormat;
                    (twentyFourHourFormat = new SimpleDateFormat("HH:mm", localeProvider.getLocale())).setTimeZone(TimeZone.getTimeZone("UTC"));
                    // Each bound is minutes since midnight. Example: 570 becomes epoch plus 570
                    // minutes, shown as 09:30. A closing value of 1440 wraps to 00:00.
                    final Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(0L);
                    calendar.add(Calendar.MINUTE, (Integer) opening);
                    final Date openingTime = new Date(calendar.getTimeInMillis());
                    calendar.setTimeInMillis(0L);
                    calendar.add(Calendar.MINUTE, (int) closing);
                    final Date closingTime = new Date(calendar.getTimeInMillis());
                    // Only the locale's LONG time pattern decides between the two formats built
                    // above.
                    final DateFormat timeInstance = DateFormat.getTimeInstance(DateFormat.LONG, localeProvider.getLocale());
                    // The locale uses a 24-hour clock when its time pattern contains 'H'
                    boolean uses24Hour = timeInstance instanceof SimpleDateFormat && ((SimpleDateFormat) timeInstance).toPattern().indexOf('H') >= 0;
                    // Example: 540 and 1080 give "09:00 - 18:00", or "09:00 AM - 06:00 PM" in an
                    // English locale.
                    if (uses24Hour) {
                        format = twentyFourHourFormat.format(openingTime) + " - " + twentyFourHourFormat.format(closingTime);
                    } else {
                        format = twelveHourFormat.format(openingTime) + " - " + twelveHourFormat.format(closingTime);
                    }
                }
            }
            final TextView hour = vh.hour;
            String hourText;
            if (format == null) {
                hourText = this.context.getString(R.string.details_opening_hours_closed);
            } else {
                hourText = format;
            }
            hour.setText(hourText);
        } else {
            // Pairs that are not opening hours show both values through toString.
            vh.day.setText(start.toString());
            vh.hour.setText(value.toString());
        }
        // Each branch sets the margin explicitly, so a recycled holder never keeps the margin of
        // the row it showed before.
        if (!TextUtils.isEmpty(vh.day.getText())) {
            final ViewGroup.MarginLayoutParams slidingLayoutParams = (ViewGroup.MarginLayoutParams) vh.root.getLayoutParams();
            // 20 dp is converted with the display density and rounded, for example to 60 px at
            // density 3.
            slidingLayoutParams.setMargins(0, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, this.context.getResources().getDisplayMetrics())), 0, 0);
            vh.root.setLayoutParams((ViewGroup.LayoutParams) slidingLayoutParams);
            vh.root.requestLayout();
        } else {
            final ViewGroup.MarginLayoutParams slidingLayoutParams = (ViewGroup.MarginLayoutParams) vh.root.getLayoutParams();
            slidingLayoutParams.setMargins(0, 0, 0, 0);
            vh.root.setLayoutParams((ViewGroup.LayoutParams) slidingLayoutParams);
            vh.root.requestLayout();
        }
    }
}
