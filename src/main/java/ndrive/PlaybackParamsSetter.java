package ndrive;

import android.view.Surface;

import androidx.media2.common.MediaItem;

/**
 * A command queued on a player (PlaybackParamsStore.enqueue): when run it sets the value it holds,
 * params (a PlaybackParamsHolder), an output surface or the item to play.
 */
public final class PlaybackParamsSetter implements Runnable {
    public final PlaybackParamsStore store;
    public final Object value;

    public PlaybackParamsSetter(PlaybackParamsStore store, Object value) {
        this.store = store;
        this.value = value;
    }

    @Override
    public void run() {
        synchronized (store) {
            if (value instanceof PlaybackParamsHolder) {
                store.speed = ((PlaybackParamsHolder) value).params.getSpeed();
            } else if (value instanceof MediaItem) {
                store.currentItem = (MediaItem) value;
            } else {
                store.surface = (Surface) value;
            }
        }
    }
}
