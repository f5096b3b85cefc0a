/*
 * Fills and later clears the three view fields of a report-event row holder. The constructor looks
 * up each id under the row view and casts icon and title to their widget types; unbind nulls them
 * and throws if called twice.
 */
package com.sysator.ui.warning;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public final class ReportEventsListAdapterDelegate$VH_ViewBinding implements Unbinder {

    public ReportEventsListAdapterDelegate$VH target;

    public ReportEventsListAdapterDelegate$VH_ViewBinding(ReportEventsListAdapterDelegate$VH target, View source) {
        this.target = target;

        // The container is kept as a plain View, so no cast is needed.
        target.container = ViewFinder.findRequiredView(source, R.id.report_event_container, "field 'container'");
        target.icon = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.report_event_icon, "field 'icon'"), R.id.report_event_icon, "field 'icon'", ImageView.class);
        target.title = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.report_event_title, "field 'title'"), R.id.report_event_title, "field 'title'", TextView.class);
    }

    @Override
    public final void unbind() {
        ReportEventsListAdapterDelegate$VH target = this.target;
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.container = null;
        target.icon = null;
        target.title = null;
    }
}
