package com.sysator.automotive.ui.settings.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

/**
 * Row holder for view type 0 (MenuEntry). Its fields are filled by the matching _ViewBinding and
 * set back to null by its unbind.
 */
public class AutomotiveSettingsAdapterDelegate$VH extends BaseViewHolder {

    @BindView
    TextView title;

    @BindView
    TextView subtitle;

    @BindView
    View root;

    @BindView
    View disabledView;


    public AutomotiveSettingsAdapterDelegate$VH(View itemView) {
        super(itemView);
    }
}
