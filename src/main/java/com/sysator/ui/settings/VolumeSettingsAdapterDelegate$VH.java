package com.sysator.ui.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;
import ndrive.TintedSeekBar;

/**
 * Volume row holder; unlike toggle and voice rows, it has no root or disabled view.
 */
public class VolumeSettingsAdapterDelegate$VH extends BaseViewHolder {
    @BindView
    TextView title;
    @BindView
    TextView subtitle;
    @BindView
    TintedSeekBar seekbar;

    public VolumeSettingsAdapterDelegate$VH(View view) {
        super(view);
    }
}
