/*
 * Runs once on the settings list's next layout: it marks the voice row at the stored adapter
 * position as selected and then unregisters itself. The steps are the same whichever type value is
 * given.
 */
package com.sysator.ui.settings;

import android.view.View;

import com.kartatech.karta.gps.fr.R;

import ndrive.RecyclerViewHolder;
import ndrive.SettingsFragmentBase;

public final class VoiceSelectionLayoutListener implements View.OnLayoutChangeListener {
    public final int type;
    public final SettingsFragmentBase fragment;
    /**
     * Adapter position of the row to mark; it is looked up only after layout because the holder
     * may not exist before then.
     */
    public final int position;

    public VoiceSelectionLayoutListener(SettingsFragmentBase fragment, int position, int type) {
        this.type = type;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (type) {
            case 0: {
                SettingsFragment settingsFragment = this.fragment;
                // Null when no holder is laid out at that position, so instanceof fails and
                // nothing is checked.
                RecyclerViewHolder holder = (RecyclerViewHolder) settingsFragment.settingsList.findViewHolderForAdapterPosition(position);
                if (holder instanceof VoiceSettingsAdapterDelegate$VH) {
                    VoiceSettingsAdapterDelegate$VH vh = (VoiceSettingsAdapterDelegate$VH) holder;
                    vh.groupSelector.clearCheck();
                    vh.groupSelector.check(R.id.voice_selected);
                }
                // Removed whether or not a voice row was found, so later layouts never repeat
                // this.
                settingsFragment.settingsList.removeOnLayoutChangeListener(this);
                return;
            }
            default: {
                SettingsFragment settingsFragment = this.fragment;
                RecyclerViewHolder holder = (RecyclerViewHolder) settingsFragment.settingsList.findViewHolderForAdapterPosition(position);
                if (holder instanceof VoiceSettingsAdapterDelegate$VH) {
                    VoiceSettingsAdapterDelegate$VH vh = (VoiceSettingsAdapterDelegate$VH) holder;
                    vh.groupSelector.clearCheck();
                    vh.groupSelector.check(R.id.voice_selected);
                }
                settingsFragment.settingsList.removeOnLayoutChangeListener(this);
                return;
            }
        }
    }
}
