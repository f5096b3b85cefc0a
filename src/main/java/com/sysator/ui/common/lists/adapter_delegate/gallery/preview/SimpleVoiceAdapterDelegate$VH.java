package com.sysator.ui.common.lists.adapter_delegate.gallery.preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sysator.ui.common.views.NSpinner;

import ndrive.BaseViewHolder;

/**
 * One voice-preview row: a title, a play or stop icon, and a spinner shown in place of the icon.
 */
public class SimpleVoiceAdapterDelegate$VH extends BaseViewHolder {

    @BindView
    TextView voiceTitle;
    @BindView
    ImageView voicePlayStatusIcon;
    @BindView
    NSpinner spinner;

    public SimpleVoiceAdapterDelegate$VH(View view) {
        super(view);
    }
}
