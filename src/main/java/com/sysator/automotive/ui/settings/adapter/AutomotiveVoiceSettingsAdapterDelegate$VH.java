package com.sysator.automotive.ui.settings.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

/**
 * Voice row holder for view type 5 (VoiceEntry). groupSelector is public, while the other fields
 * are package-private.
 */
public class AutomotiveVoiceSettingsAdapterDelegate$VH extends BaseViewHolder {

    @BindView
    TextView title;

    @BindView
    TextView subtitle;

    @BindView
    public RadioGroup groupSelector;

    @BindView
    RadioButton voiceSelected;

    @BindView
    View root;

    @BindView
    View disabledView;


    public AutomotiveVoiceSettingsAdapterDelegate$VH(View itemView) {
        super(itemView);
    }
}
