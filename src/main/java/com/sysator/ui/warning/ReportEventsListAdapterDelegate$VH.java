package com.sysator.ui.warning;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

/**
 * Row holder for one report event. Its three fields are filled by
 * ReportEventsListAdapterDelegate$VH_ViewBinding.
 */
public final class ReportEventsListAdapterDelegate$VH extends BaseViewHolder {

    @BindView public View container;
    @BindView public ImageView icon;
    @BindView public TextView title;

    public ReportEventsListAdapterDelegate$VH(View view) {
        super(view);
    }
}
