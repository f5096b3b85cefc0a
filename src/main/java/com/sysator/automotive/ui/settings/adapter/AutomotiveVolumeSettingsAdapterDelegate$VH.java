/*
 * View holder for the volume row: a seekbar plus up and down icons that step its progress through
 * adjustVolume.
 */
package com.sysator.automotive.ui.settings.adapter;

import com.kartatech.karta.gps.fr.R;

import android.view.View;

import butterknife.BindView;

import ndrive.BaseViewHolder;
import ndrive.TintedSeekBar;

public class AutomotiveVolumeSettingsAdapterDelegate$VH extends BaseViewHolder {

    /**
     * bind sets this progress and its change listener; adjustVolume reads and clamps it to 0..100.
     */
    @BindView(R.id.seekbar)
    TintedSeekBar seekbar;

    @BindView(R.id.icon_up)
    View iconUp;

    @BindView(R.id.icon_down)
    View iconDown;


    /**
     * Fields are assigned later by AutomotiveVolumeSettingsAdapterDelegate$VH_ViewBinding.
     */
    public AutomotiveVolumeSettingsAdapterDelegate$VH(View itemView) {
        super(itemView);
    }
}
