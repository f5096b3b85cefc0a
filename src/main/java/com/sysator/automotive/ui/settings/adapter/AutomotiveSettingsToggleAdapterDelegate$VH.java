package com.sysator.automotive.ui.settings.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import ndrive.BaseViewHolder;

/**
 * Toggle row holder for view type 3 (ToggleEntry). The toggle field is also reached by
 * ToggleClickListener.
 */
public class AutomotiveSettingsToggleAdapterDelegate$VH extends BaseViewHolder {

    @BindView
    TextView title;

    @BindView
    TextView subtitle;

    @BindView
    SwitchCompat toggle;

    @BindView
    View root;

    @BindView
    View disabledView;


    public AutomotiveSettingsToggleAdapterDelegate$VH(View itemView) {
        super(itemView);
    }
}
