package ndrive;

import androidx.media2.common.MediaItem;
import androidx.media2.common.SessionPlayer;

/** Sets a session's player to one media item, on the session host's thread (kind 20). */
public final class MediaItemTask implements Runnable {
    public final SessionHost host;
    public final MediaItem item;
    public final SessionPlayer player;
    public final int kind;
    public final boolean flag;

    public MediaItemTask(SessionHost host, MediaItem item, SessionPlayer player, int kind, boolean flag) {
        this.host = host;
        this.item = item;
        this.player = player;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        player.setMediaItem(item);
    }
}
