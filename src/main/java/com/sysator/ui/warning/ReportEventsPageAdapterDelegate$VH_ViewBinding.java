/*
 * Sets the page holder's list view from its page view with a typed lookup and clears it on unbind.
 * A second unbind throws, since the first call nulls the target.
 */
package com.sysator.ui.warning;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public final class ReportEventsPageAdapterDelegate$VH_ViewBinding implements Unbinder {

    public ReportEventsPageAdapterDelegate$VH target;

    public ReportEventsPageAdapterDelegate$VH_ViewBinding(ReportEventsPageAdapterDelegate$VH target, View source) {
        this.target = target;

        target.reportEventsList = ViewFinder.findRequiredViewAsType(source, R.id.report_events_list, "field 'reportEventsList'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        ReportEventsPageAdapterDelegate$VH target = this.target;
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.reportEventsList = null;
    }
}
