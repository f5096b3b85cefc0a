/*
 * View holder for a voice row: title, optional subtitle, a radio group with one button, root and
 * disabled overlay.
 */
package com.sysator.automotive.ui.settings.adapter;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

public class AutomotiveVoiceSettingsAdapterDelegate$VH extends BaseViewHolder {

    @BindView(R.id.title_text)
    TextView title;

    @BindView(R.id.subtitle_text)
    TextView subtitle;

    /**
     * Public, unlike the other fields. bind either checks voice_selected in this group or clears
     * it.
     */
    @BindView(R.id.radiogroup_voice_selector)
    public RadioGroup groupSelector;

    /**
     * Receives the same click listener as root in bind.
     */
    @BindView(R.id.voice_selected)
    RadioButton voiceSelected;

    @BindView(R.id.root)
    View root;

    @BindView(R.id.disabled_view)
    View disabledView;


    /**
     * The six view fields are assigned later by the matching _ViewBinding class.
     */
    public AutomotiveVoiceSettingsAdapterDelegate$VH(View itemView) {
        super(itemView);
    }
}
