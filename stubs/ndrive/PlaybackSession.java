// Stand-in for a media session library's playback session: its player, the handler and task that
// release it, its timer.
package ndrive;

import android.os.Handler;
import android.os.Looper;

import java.util.Timer;

public class PlaybackSession {
    public Player player;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable releaseTask;
    public final Timer timer = new Timer();
    public boolean stopped;

    public interface Player {
        void stop();
    }
}
