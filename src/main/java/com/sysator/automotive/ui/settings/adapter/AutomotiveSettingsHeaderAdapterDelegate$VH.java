package com.sysator.automotive.ui.settings.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

/**
 * Header holder for view type 1 (SearchOptions). Its fields are filled by the matching
 * _ViewBinding.
 */
public class AutomotiveSettingsHeaderAdapterDelegate$VH extends BaseViewHolder {

    @BindView
    TextView title;

    @BindView
    View extraPadding;

    @BindView
    View root;


    public AutomotiveSettingsHeaderAdapterDelegate$VH(View itemView) {
        super(itemView);
    }
}
