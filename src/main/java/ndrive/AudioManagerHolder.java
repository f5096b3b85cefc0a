package ndrive;

import android.media.AudioManager;

/**
 * The audio manager with the one focus listener the speech players request and abandon audio
 * focus with (AudioManager matches an abandon to its request by the listener). The listener keeps
 * the last focus change.
 */
public final class AudioManagerHolder {
    public final AudioManager audioManager;
    public final AudioManager.OnAudioFocusChangeListener focusListener;
    public volatile int lastFocusChange;

    public AudioManagerHolder(AudioManager audioManager) {
        this.audioManager = audioManager;
        this.focusListener = change -> lastFocusChange = change;
    }
}
