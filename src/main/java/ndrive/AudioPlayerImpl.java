package ndrive;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays a sound by key from the app's raw resources (the key in lower case, e.g.
 * "WrongWayDriverBeep" as res/raw/wrongwaydriverbeep) at the set volume, 0 to 100. A key with no
 * resource plays nothing.
 */
public final class AudioPlayerImpl implements AudioPlayer {
    public final Context context;
    private MediaPlayer current;
    private int volume = 100;

    public AudioPlayerImpl(Context context) {
        this.context = context;
    }

    public final synchronized void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(100, volume));
        if (current != null) {
            current.setVolume(this.volume / 100f, this.volume / 100f);
        }
    }

    /** With interrupt, a sound still playing is stopped first. */
    public final synchronized void play(VoiceData data, boolean interrupt) {
        if (interrupt && current != null) {
            current.release();
            current = null;
        }
        int id = context.getResources().getIdentifier(data.key.toLowerCase(java.util.Locale.ROOT), "raw",
                context.getPackageName());
        if (id == 0) {
            return;
        }
        MediaPlayer player = MediaPlayer.create(context, id);
        if (player == null) {
            return;
        }
        player.setVolume(volume / 100f, volume / 100f);
        player.setOnCompletionListener(this::finished);
        current = player;
        player.start();
    }

    private synchronized void finished(MediaPlayer player) {
        player.release();
        if (current == player) {
            current = null;
        }
    }
}
