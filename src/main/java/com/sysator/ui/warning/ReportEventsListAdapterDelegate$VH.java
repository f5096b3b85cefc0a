/*
 * Holds the container, icon and title of one report-event row; the matching view binding fills
 * these fields from the row view passed to the constructor.
 */
package com.sysator.ui.warning;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kartatech.karta.gps.fr.R;

import butterknife.BindView;

import ndrive.BaseViewHolder;

public final class ReportEventsListAdapterDelegate$VH extends BaseViewHolder {

    @BindView(R.id.report_event_container) public View container;
    @BindView(R.id.report_event_icon) public ImageView icon;
    @BindView(R.id.report_event_title) public TextView title;

    public ReportEventsListAdapterDelegate$VH(View view) {
        super(view);
    }
}
