package com.sysator.ui.settings;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

/**
 * Holds the views of one voice row; the matching ViewBinding class assigns every field from the
 * row layout.
 */
public class VoiceSettingsAdapterDelegate$VH extends BaseViewHolder {
    @BindView
    View root;
    @BindView
    TextView title;
    @BindView
    TextView subtitle;
    @BindView
    RadioGroup groupSelector;
    @BindView
    RadioButton voiceSelected;
    @BindView
    View disabledView;

    public VoiceSettingsAdapterDelegate$VH(View view) {
        super(view);
    }
}
