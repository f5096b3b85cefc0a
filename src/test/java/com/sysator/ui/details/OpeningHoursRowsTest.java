/*
 * Checks under Robolectric, in a British English locale, how a delegate adapter binds
 * opening-hours rows built from weekday and minute-range pairs. The row helper creates and binds
 * one holder per position, and the tests read its day and hour texts. Those texts show a 24-hour
 * range, the closed string when both minutes are null, or the always-open string when opening
 * equals closing.
 */
package com.sysator.ui.details;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kartatech.karta.gps.fr.R;

import java.util.Arrays;

import ndrive.ConfigManager;
import ndrive.DelegateAdapter;
import ndrive.Pair2;
import ndrive.RecyclerViewHolder;
import ndrive.Weekday;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A place's opening hours list one row a day: its name and hours in the locale's clock, or closed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "en-rGB")
public class OpeningHoursRowsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private OpeningHoursAdapterDelegate$VH row(DelegateAdapter adapter, int position) {
        // A fresh FrameLayout is the parent, and the view type is taken from the same position, so
        // each call makes a new holder bound to just that item.
        RecyclerViewHolder holder = adapter.createViewHolder(new FrameLayout(context), adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        // The cast throws ClassCastException if the delegate builds any other holder type.
        return (OpeningHoursAdapterDelegate$VH) holder;
    }

    @Test
    public void daysShowTheirHoursOrClosed() {
        // Times are minutes since midnight: 9 * 60 = 540 and 18 * 60 = 1080, which the en-rGB
        // qualifier renders as "09:00 - 18:00".
        DelegateAdapter adapter = new DelegateAdapter(Arrays.asList(
                new Pair2(Weekday.MONDAY, new Pair2(9 * 60, 18 * 60)),
                new Pair2(Weekday.SUNDAY, new Pair2(null, null))),
                new OpeningHoursAdapterDelegate(new ConfigManager(context), context));

        OpeningHoursAdapterDelegate$VH monday = row(adapter, 0);
        assertEquals("Monday", monday.day.getText().toString());
        assertEquals("09:00 - 18:00", monday.hour.getText().toString());
        assertEquals(20, ((ViewGroup.MarginLayoutParams) monday.root.getLayoutParams()).topMargin);

        OpeningHoursAdapterDelegate$VH sunday = row(adapter, 1);
        assertEquals("Sunday", sunday.day.getText().toString());
        // The expected text comes from the string resource, not a literal, so it follows the
        // configured locale.
        assertEquals(context.getString(R.string.details_opening_hours_closed), sunday.hour.getText().toString());
    }

    @Test
    public void aDayOpeningAndClosingAtTheSameTimeIsAlwaysOpen() {
        // Both ends are 8 * 60 = 480 minutes, the equal-bounds case.
        DelegateAdapter adapter = new DelegateAdapter(Arrays.asList(
                new Pair2(Weekday.TUESDAY, new Pair2(8 * 60, 8 * 60))),
                new OpeningHoursAdapterDelegate(new ConfigManager(context), context));

        assertEquals(context.getString(R.string.details_opening_hours_always_open), row(adapter, 0).hour.getText().toString());
    }
}
