/*
 * Runs once after the voice list lays out again. It finds the view holder at the stored adapter
 * position and, if it is a voice row holder, clears its radio group and checks voice_selected; it
 * then unregisters itself. Both mode branches do the same. VoiceItemClickListener registers it,
 * with the row index, just before calling refreshSettings.
 */
package com.sysator.automotive.ui.settings;

import android.view.View;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.settings.adapter.AutomotiveVoiceSettingsAdapterDelegate$VH;
import com.sysator.ui.settings.VoiceSettingsAdapterDelegate$VH;

import ndrive.RecyclerViewHolder;

public final class VoiceLayoutChangeListener implements View.OnLayoutChangeListener {
    public final int mode;
    public final VoiceSettingsFragment fragment;
    public final int position;

    public VoiceLayoutChangeListener(VoiceSettingsFragment fragment, int position, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (mode) {
            case 0:
                AutomotiveSettingsFragment<?> voiceSettingsFragment = fragment;
                // findViewHolderForAdapterPosition returns null when no holder is laid out at that
                // position. Null fails the instanceof test, so the listener then only unregisters
                // itself.
                RecyclerViewHolder recyclerViewPolymorphicHolder = (RecyclerViewHolder) voiceSettingsFragment.settingsList.findViewHolderForAdapterPosition(position);
                if (recyclerViewPolymorphicHolder instanceof VoiceSettingsAdapterDelegate$VH) {
                    AutomotiveVoiceSettingsAdapterDelegate$VH voiceHolder = (AutomotiveVoiceSettingsAdapterDelegate$VH) recyclerViewPolymorphicHolder;
                    // Clearing first makes check() take effect even when voice_selected was
                    // already the checked id; RadioGroup ignores a check of its current id.
                    voiceHolder.groupSelector.clearCheck();
                    voiceHolder.groupSelector.check(R.id.voice_selected);
                }
                // Removal inside the callback makes this a one-shot listener; otherwise every
                // later layout pass would re-check this row.
                voiceSettingsFragment.settingsList.removeOnLayoutChangeListener(this);
                break;
            default:
                AutomotiveSettingsFragment<?> settingsFragment = fragment;
                RecyclerViewHolder viewHolder = (RecyclerViewHolder) settingsFragment.settingsList.findViewHolderForAdapterPosition(position);
                if (viewHolder instanceof VoiceSettingsAdapterDelegate$VH) {
                    AutomotiveVoiceSettingsAdapterDelegate$VH voiceRowHolder = (AutomotiveVoiceSettingsAdapterDelegate$VH) viewHolder;
                    voiceRowHolder.groupSelector.clearCheck();
                    voiceRowHolder.groupSelector.check(R.id.voice_selected);
                }
                settingsFragment.settingsList.removeOnLayoutChangeListener(this);
                break;
        }
    }
}
