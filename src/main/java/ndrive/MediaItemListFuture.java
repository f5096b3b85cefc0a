/*
 * Builds the list of futures for one playback step. When the session is connected, it adds a
 * volume-zero call if no audio attributes are stored, then queues a command on the store and
 * dispatches it under the engine lock with a fresh future. When the session is disconnected, it
 * returns a future already completed with result code -1. The list always ends with that future.
 */
package ndrive;

import androidx.media.AudioAttributesCompat;
import androidx.media2.common.MediaItem;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class MediaItemListFuture extends BaseTask {
    public final PlaybackEngine signal;

    public MediaItemListFuture(PlaybackEngine signal, Executor executor) {
        super(executor, false);
        this.signal = signal;
    }

    public final ArrayList execute() {
        ArrayList arrayList = new ArrayList();
        ResultFuture resultFuture;
        if (this.signal.session.isConnected()) {
            PlaybackParamsStore playbackParamsStore = this.signal.store;
            playbackParamsStore.getClass();
            // When the volume future is added, it comes before the command future in the list.
            if (((AudioAttributesCompat) playbackParamsStore.query(new PlaybackParamsFactory(playbackParamsStore, 3))) == null) {
                arrayList.add(this.signal.setVolume(0.0f));
            }
            resultFuture = new ResultFuture();
            // Enqueueing and dispatching under one lock keeps other code that holds this lock from
            // running between the two steps.
            synchronized (this.signal.lock) {
                PlaybackParamsStore commandStore = this.signal.store;
                commandStore.getClass();
                PlaybackCommand command = new PlaybackCommand(commandStore, 2);
                commandStore.enqueue(command);
                this.signal.dispatch(5, resultFuture, command);
            }
        } else {
            PlaybackEngine signal = this.signal;
            signal.getClass();
            resultFuture = new ResultFuture();
            PlaybackParamsStore itemStore = signal.store;
            itemStore.getClass();
            MediaItem mediaItem = (MediaItem) itemStore.query(new PlaybackParamsFactory(itemStore, 11));
            resultFuture.set(new CommandResult(-1));
        }
        arrayList.add(resultFuture);
        return arrayList;
    }
}
