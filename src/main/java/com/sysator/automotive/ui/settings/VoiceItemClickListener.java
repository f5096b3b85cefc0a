/*
 * Handles a tap on a voice row. It stores the row's voice id in the sound voice setting, registers
 * a VoiceLayoutChangeListener for the row's position, then rebuilds the list with refreshSettings.
 * The listener is registered before the refresh so that it is already in place for the layout that
 * follows the new items. The two mode branches do the same work and differ only in the mode passed
 * to the listener.
 */
package com.sysator.automotive.ui.settings;

import android.view.View;

import ndrive.VoiceOption;
import ndrive.VoiceRequest;
import ndrive.ConfigSource;

public final class VoiceItemClickListener implements View.OnClickListener {
    public final int mode;
    public final VoiceSettingsFragment fragment;
    public final VoiceOption voice;
    /**
     * The row's adapter index, captured when the list was built, is used later to find its view
     * holder.
     */
    public final int position;

    public VoiceItemClickListener(VoiceSettingsFragment fragment, VoiceOption voice, int position, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.voice = voice;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                VoiceSettingsFragment voiceSettingsFragment = fragment;
                VoiceRequest voiceRequest = voice.request;
                ConfigSource voiceSettings = voiceSettingsFragment.settings.soundGroup.voice;
                String voiceID = voiceRequest.id;
                voiceSettings.set(voiceID);
                // A new listener is added on every tap; it removes itself after its first layout
                // callback.
                voiceSettingsFragment.settingsList.addOnLayoutChangeListener(new VoiceLayoutChangeListener(voiceSettingsFragment, position, 0));
                voiceSettingsFragment.refreshSettings();
                break;
            default:
                fragment.settings.soundGroup.voice.set(voice.request.id);
                fragment.settingsList.addOnLayoutChangeListener(new VoiceLayoutChangeListener(fragment, position, 1));
                fragment.refreshSettings();
                break;
        }
    }
}
