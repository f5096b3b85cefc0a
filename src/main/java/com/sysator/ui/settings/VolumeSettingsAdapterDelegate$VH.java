/*
 * Holds the three views of a volume row, a title, a subtitle and a tinted seek bar, which the
 * matching binding class fills.
 */
package com.sysator.ui.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import ndrive.BaseViewHolder;
import ndrive.TintedSeekBar;

public class VolumeSettingsAdapterDelegate$VH extends BaseViewHolder {
    @BindView(R.id.title_text)
    TextView title;
    @BindView(R.id.subtitle_text)
    TextView subtitle;
    @BindView(R.id.seekbar)
    TintedSeekBar seekbar;

    public VolumeSettingsAdapterDelegate$VH(View view) {
        super(view);
    }
}
