package com.sysator.ui.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

/**
 * Holds a section header's views. Its binding fills and clears them.
 */
public class SettingsHeaderAdapterDelegate$VH extends BaseViewHolder {

    @BindView
    View root;

    @BindView
    TextView title;

    @BindView
    View extraPadding;

    public SettingsHeaderAdapterDelegate$VH(View itemView) {
        super(itemView);
    }
}
