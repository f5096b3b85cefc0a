package com.sysator.automotive.ui.settings.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

/**
 * Link row holder for view type 2 (LinkEntry). Unlike the plain row, it has no subtitle.
 */
public class AutomotiveSettingsLinkAdapterDelegate$VH extends BaseViewHolder {

    @BindView
    TextView title;

    @BindView
    View root;

    @BindView
    View disabledView;


    public AutomotiveSettingsLinkAdapterDelegate$VH(View itemView) {
        super(itemView);
    }
}
