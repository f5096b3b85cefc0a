package com.sysator.ui.settings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import ndrive.BaseViewHolder;

/**
 * Holds the views of one toggle row; every field is filled by the matching ViewBinding class, not
 * here.
 */
public class SettingsToggleAdapterDelegate$VH extends BaseViewHolder {
    @BindView
    View extraPaddingTop;
    @BindView
    View root;
    @BindView
    TextView title;
    @BindView
    TextView subtitle;
    @BindView
    SwitchCompat toggle;
    @BindView
    View disabledView;

    public SettingsToggleAdapterDelegate$VH(View view) {
        super(view);
    }
}
