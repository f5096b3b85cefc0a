package ndrive;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

/**
 * A player's audio focus: its state (0 none, 1 held, 2 lost for a while, 3 ducked) and the player
 * it commands; abandoning gives held focus back to the audio manager.
 */
public final class FocusManager {
    public final AudioManager audioManager;
    public final AudioFocusListener listener;
    public final FocusPlayerControl playerControl;
    public int focusState;

    public FocusManager(Context context, Handler handler, FocusPlayerControl playerControl) {
        this.audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        this.listener = new AudioFocusListener(this, handler);
        this.playerControl = playerControl;
    }

    public void setFocusState(int state) {
        this.focusState = state;
    }

    public void abandonFocus() {
        if (focusState == 0) {
            return;
        }
        audioManager.abandonAudioFocus(listener);
        setFocusState(0);
    }
}
