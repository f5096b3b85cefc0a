/*
 * Holds the RecyclerView of one report-events page; the matching view binding sets it from the
 * page view.
 */
package com.sysator.ui.warning;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kartatech.karta.gps.fr.R;

import butterknife.BindView;

import ndrive.BaseViewHolder;

public final class ReportEventsPageAdapterDelegate$VH extends BaseViewHolder {

    @BindView(R.id.report_events_list) public RecyclerView reportEventsList;

    public ReportEventsPageAdapterDelegate$VH(View view) {
        super(view);
    }
}
