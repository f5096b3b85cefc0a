package ndrive;

import android.util.Log;

/** Logs when prompts start and end. */
public final class SoundListener implements SoundController.Listener {
    @Override
    public final void onPlayback(boolean playing) {
        Log.d("SoundListener", playing ? "prompt started" : "prompt ended");
    }
}
