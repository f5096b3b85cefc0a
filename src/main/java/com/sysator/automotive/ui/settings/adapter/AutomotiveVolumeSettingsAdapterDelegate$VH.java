package com.sysator.automotive.ui.settings.adapter;

import android.view.View;

import butterknife.BindView;

import ndrive.BaseViewHolder;
import ndrive.TintedSeekBar;

/**
 * Volume holder, used for every view type outside 0–5. It has a seek bar and up/down icons.
 */
public class AutomotiveVolumeSettingsAdapterDelegate$VH extends BaseViewHolder {

    @BindView
    TintedSeekBar seekbar;

    @BindView
    View iconUp;

    @BindView
    View iconDown;


    public AutomotiveVolumeSettingsAdapterDelegate$VH(View itemView) {
        super(itemView);
    }
}
