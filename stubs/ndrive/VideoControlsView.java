// Stand-in for an ad SDK's video player controls view (outside SDK): the state and calls the
// seek bar listener uses, with plain bodies; no video is played.
package ndrive;

import android.content.Context;
import android.widget.FrameLayout;

public class VideoControlsView extends FrameLayout {
    public Player player;
    public boolean controlsEnabled;
    public boolean scrubbing;
    public boolean overlayVisible;
    public boolean resumeAfterSeek;
    public long duration;
    public long seekTargetPosition = -1L;
    public long seekRequestTime = -1L;
    public long position;
    public boolean deferredSeek;
    public final Runnable hideAction = () -> setOverlayVisible(false);
    public final Runnable updateProgressAction = () -> { };
    public final Runnable tickAction = () -> { };

    public VideoControlsView(Context context) {
        super(context);
    }

    public boolean isDeferredSeek() {
        return deferredSeek;
    }

    public void setOverlayVisible(boolean visible) {
        overlayVisible = visible;
    }

    /** The pending deferred seek target when there is one, else the current position. */
    public long getLatestSeekPosition() {
        return seekTargetPosition != -1L ? seekTargetPosition : position;
    }

    public void seekTo(boolean commit, long positionMs) {
        if (commit || !isDeferredSeek()) {
            position = positionMs;
        } else {
            seekTargetPosition = positionMs;
            seekRequestTime = System.currentTimeMillis();
        }
    }

    /** The player the controls drive. */
    public static class Player {
        public Controller controller;
        public boolean playing;

        public boolean isPlaying() {
            return playing;
        }
    }

    /** Pauses and resumes the player. */
    public static class Controller {
        public final Player player;

        public Controller(Player player) {
            this.player = player;
        }

        public void pause() {
            player.playing = false;
        }

        public void resume() {
            player.playing = true;
        }
    }
}
