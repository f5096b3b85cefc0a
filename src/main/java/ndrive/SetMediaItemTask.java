/*
 * Replaces the engine's playback with a single media item. It clears the queued state under the
 * engine lock, posts a callback, then applies the item and returns the results.
 */
package ndrive;

import androidx.media2.common.MediaItem;
import androidx.media2.common.UriMediaItem;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class SetMediaItemTask extends BaseTask {

    public final PlaybackEngine engine;
    public final MediaItem mediaItem;

    @Override
    public final ArrayList execute() {
        ArrayList list = new ArrayList();
        PlaybackEngine instance;
        // All five state changes happen under stateLock, so other code holding that lock never
        // sees the playlist cleared while the old item is still current.
        synchronized (this.engine.stateLock) {
            this.engine.mediaItemQueue.reset();
            this.engine.playlist.clear();
            instance = this.engine;
            instance.currentMediaItem = this.mediaItem;
            instance.nextMediaItem = null;
            instance.currentIndex = -1;
        }
        // The callback is posted only after the lock has been released.
        instance.postCallback(new ErrorHandler(this, 19));
        // applyMediaItem's results become the task's return value, in a list created fresh on each
        // call.
        list.addAll(engine.applyMediaItem(mediaItem, null));
        return list;
    }

    public SetMediaItemTask(PlaybackEngine bc, Executor executor, UriMediaItem mediaItem) {
        super(executor, false);
        this.engine = bc;
        this.mediaItem = mediaItem;
    }
}
