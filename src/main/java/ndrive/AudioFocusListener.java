package ndrive;

import android.media.AudioManager;
import android.os.Handler;

/**
 * The audio focus manager's listener: each focus change is run on the manager's handler
 * (DispatchRunnable2's default kind).
 */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final FocusManager focusManager;
    public final Handler handler;

    public AudioFocusListener(FocusManager focusManager, Handler handler) {
        this.focusManager = focusManager;
        this.handler = handler;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        handler.post(new DispatchRunnable2(this, focusChange, 9));
    }
}
