/*
 * Holds the views of a voice-only row: its title, the play-status icon and the loading spinner.
 * SimpleVoiceAdapterDelegate shows at most one of the icon and the spinner at a time.
 */
package com.sysator.ui.common.lists.adapter_delegate.gallery.preview;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sysator.ui.common.views.NSpinner;

import ndrive.BaseViewHolder;

public class SimpleVoiceAdapterDelegate$VH extends BaseViewHolder {

    @BindView(R.id.gallery_only_voice_title)
    TextView voiceTitle;
    @BindView(R.id.gallery_only_voice_icon)
    ImageView voicePlayStatusIcon;
    @BindView(R.id.gallery_only_voice_loading_spinner)
    NSpinner spinner;

    public SimpleVoiceAdapterDelegate$VH(View view) {
        super(view);
    }
}
