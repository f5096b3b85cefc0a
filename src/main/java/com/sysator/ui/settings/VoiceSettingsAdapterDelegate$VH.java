/*
 * Holds the views of one voice-selection row: a title, a subtitle, a radio group with a
 * selected-voice button, and an overlay view. The fields stay null until the matching binding
 * class fills them.
 */
package com.sysator.ui.settings;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import ndrive.BaseViewHolder;

public class VoiceSettingsAdapterDelegate$VH extends BaseViewHolder {
    @BindView(R.id.root)
    View root;
    @BindView(R.id.title_text)
    TextView title;
    @BindView(R.id.subtitle_text)
    TextView subtitle;
    @BindView(R.id.radiogroup_voice_selector)
    RadioGroup groupSelector;
    @BindView(R.id.voice_selected)
    RadioButton voiceSelected;
    @BindView(R.id.disabled_view)
    View disabledView;

    public VoiceSettingsAdapterDelegate$VH(View view) {
        super(view);
    }
}
