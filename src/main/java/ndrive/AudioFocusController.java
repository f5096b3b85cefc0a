/*
 * Manages transient audio focus for music playback. updateFocus requests focus when focus is
 * wanted, playback is not paused and volume is above zero, and abandons focus otherwise.
 * onAudioFocusChange records focus changes from the system. Each request, abandon or focus change
 * ends by calling the callback's reset.
 */
package ndrive;

import android.content.Context;
import android.media.AudioManager;

public final class AudioFocusController implements AudioManager.OnAudioFocusChangeListener {
    public boolean wantsFocus;
    public boolean hasFocus;
    public boolean paused;
    /**
     * Starts at 1.0; a volume of zero or less makes updateFocus give up focus.
     */
    public float volume;
    public final AudioManager audioManager;
    public final Resettable callback;

    public AudioFocusController(Context context, Resettable callback) {
        this.volume = 1.0F;
        this.audioManager = (AudioManager)context.getSystemService("audio");
        this.callback = callback;
    }

    public final void updateFocus() {
        if (this.wantsFocus && !this.paused && volume > 0.0F) {
            if (!this.hasFocus) {
                AudioManager manager = this.audioManager;
                if (manager != null) {
                    this.hasFocus = manager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
                }
                // Runs even when there is no AudioManager or the request was refused, so the
                // callback also sees a failed request.
                this.callback.reset();
            }
        } else if (this.hasFocus) {
            AudioManager manager = this.audioManager;
            if (manager != null) {
                // Focus is kept only if abandoning it failed.
                this.hasFocus = manager.abandonAudioFocus(this) == AudioManager.AUDIOFOCUS_REQUEST_FAILED;
            }
            this.callback.reset();
        }
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Gains such as AUDIOFOCUS_GAIN are positive and losses are negative, so only a gain sets
        // hasFocus.
        this.hasFocus = (focusChange > 0);
        this.callback.reset();
    }
}
