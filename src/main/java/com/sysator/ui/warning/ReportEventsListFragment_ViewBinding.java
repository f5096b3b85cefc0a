/*
 * Binds the report-events list fragment's five views from its layout and wires the dismiss
 * button's click to the fragment. The constructor must run on the inflated root before those
 * fields are read. unbind nulls them and detaches the listener, and it throws if called twice
 * because the first call clears the target.
 */
package com.sysator.ui.warning;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.NViewPagerIndicator;

import ndrive.ActionRunner;
import ndrive.ViewFinder;

public final class ReportEventsListFragment_ViewBinding implements Unbinder {
    public ReportEventsListFragment target;

    /**
     * Kept so unbind can remove the click listener from the dismiss button.
     */
    public View dismissButtonView;

    public ReportEventsListFragment_ViewBinding(final ReportEventsListFragment target, View source) {
        this.target = target;

        View view;
        target.maneuversPlaceContainer = ViewFinder.findRequiredView(source, R.id.maneuvers_place_container, "field 'maneuversPlaceContainer'");
        target.reportTitle = ViewFinder.castView(view = ViewFinder.findRequiredView(source, R.id.report_events_title, "field 'reportTitle'"), R.id.report_events_title, "field 'reportTitle'", TextView.class);
        target.reportEventsViewPager = ViewFinder.castView(view = ViewFinder.findRequiredView(source, R.id.report_events_vp, "field 'reportEventsViewPager'"), R.id.report_events_vp, "field 'reportEventsViewPager'", ViewPager.class);
        target.reportEventsIndicator = ViewFinder.castView(view = ViewFinder.findRequiredView(source, R.id.report_events_indicator, "field 'reportEventsIndicator'"), R.id.report_events_indicator, "field 'reportEventsIndicator'", NViewPagerIndicator.class);
        target.dismissButton = ViewFinder.castView(view = ViewFinder.findRequiredView(source, R.id.dismiss_button, "field 'dismissButton' and method 'onDismissClicked'"), R.id.dismiss_button, "field 'dismissButton'", Button.class);
        // view was last assigned the dismiss button's lookup, so this stores that button.
        dismissButtonView = view;
        // The listener gets the target and the value 22; the description string above names
        // onDismissClicked as the method for this button.
        view.setOnClickListener(new ActionRunner(target, 22));
    }

    @Override
    public final void unbind() {
        ReportEventsListFragment target = this.target;
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.maneuversPlaceContainer = null;
        target.reportTitle = null;
        target.reportEventsViewPager = null;
        target.reportEventsIndicator = null;
        target.dismissButton = null;

        // Detaching the listener after the target's fields are nulled still works, because the
        // binding keeps its own reference to the button.
        dismissButtonView.setOnClickListener(null);
        dismissButtonView = null;
    }
}
