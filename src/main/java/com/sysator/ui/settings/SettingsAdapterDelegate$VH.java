package com.sysator.ui.settings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import ndrive.BaseViewHolder;

/**
 * Holds one settings row's views. The fields stay null until the binding fills them.
 */
public class SettingsAdapterDelegate$VH extends BaseViewHolder {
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

    public SettingsAdapterDelegate$VH(View itemView) {
        super(itemView);
    }
}
