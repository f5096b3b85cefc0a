package ndrive;

import androidx.media2.common.MediaItem;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * The media player whose tracks TrackCallback hears about (the engine passed to
 * onTrackDeselected). Its tasks (SetMediaItemTask, SetSpeedTask, SurfaceFrameTask,
 * TrackSelectionTask, MediaItemListFuture: play) queue commands on the player underneath
 * (paramsStore) and wait on each through a TrackInfoEntry, whose future ends with a CommandResult
 * when the player has run it.
 */
public class PlaybackEngine {
    // Where the player stands, in milliseconds, and its volume; the media layer that moves them
    // (MediaPlayerWrapper) is still out, so they stay at 0 and full volume.
    public long duration;
    public long position;
    public float volume = 1.0f;

    public final PlaybackParamsStore paramsStore = new PlaybackParamsStore();
    /** The same player, as the play task (MediaItemListFuture) calls it. */
    public final PlaybackParamsStore store = paramsStore;
    public final AudioFocus session = new AudioFocus();
    /** Where the futures' listeners and posted callbacks run: the player's (main) thread. */
    public final Executor executor = paramsStore::post;
    /** The commands waited on, in the order the player runs them. */
    public final ArrayDeque<TrackInfoEntry> pendingTracks = new ArrayDeque<>();
    // One lock guards the waited commands and the play state; the tasks call it by three names.
    public final Object lock = pendingTracks;
    public final Object stateLock = pendingTracks;
    public final ItemQueue mediaItemQueue = new ItemQueue();
    public final ArrayList<MediaItem> playlist = new ArrayList<>();
    public MediaItem currentMediaItem;
    public MediaItem nextMediaItem;
    public int currentIndex = -1;

    public PlaybackEngine() {
        paramsStore.owner = this;
    }

    public long getDuration() {
        return duration;
    }

    public long getCurrentPosition() {
        return position;
    }

    /** Sets the player's volume, 0 to 1. */
    public void D(float volume) {
        this.volume = volume;
    }

    public void postCallback(Runnable callback) {
        executor.execute(callback);
    }

    /** Hands the item to the player; the list holds the future of that command. */
    public ArrayList applyMediaItem(MediaItem item, MediaItem next) {
        ArrayList futures = new ArrayList();
        futures.add(enqueue(19, new PlaybackParamsSetter(paramsStore, item)));
        return futures;
    }

    /** Sets the player's volume (0 to 1); the future ends once the player has taken it. */
    public ResultFuture setVolume(float volume) {
        return enqueue(26, new VolumeSetter(paramsStore, volume));
    }

    /** Queues the command on the player and waits on it (both under lock): its future. */
    private ResultFuture enqueue(int what, Runnable setter) {
        ResultFuture future = new ResultFuture();
        synchronized (lock) {
            paramsStore.enqueue(setter);
            dispatch(what, future, setter);
        }
        return future;
    }

    /** A task's answer when it runs no command: one future, done with the code. */
    public ArrayList errorResult(int code) {
        ArrayList futures = new ArrayList();
        ResultFuture future = new ResultFuture();
        future.set(new CommandResult(code));
        futures.add(future);
        return futures;
    }

    /** Waits on a command just queued on the player (under lock), its future ending when it has run. */
    public void dispatch(int what, ResultFuture future, Object command) {
        TrackInfoEntry entry = new TrackInfoEntry(what, future, null);
        pendingTracks.add(entry);
        future.addListener(new FutureCallback(this, future, command, entry, 1), executor);
    }

    public void schedule(int what, ResultFuture future, Object command) {
        dispatch(what, future, command);
    }

    /** The player has run its oldest command: the oldest future waited on ends. */
    public void commandCompleted() {
        TrackInfoEntry entry;
        synchronized (lock) {
            entry = pendingTracks.poll();
        }
        if (entry != null) {
            entry.future.set(new CommandResult(0));
        }
    }

    /**
     * The audio focus that play asks for (isConnected): a device stand-in with no other app
     * holding the focus, so it is always had.
     */
    public static final class AudioFocus {
        public boolean isConnected() {
            return true;
        }
    }

    /** The play order of the playlist's items. */
    public static final class ItemQueue extends ArrayList<MediaItem> {
        public void reset() {
            clear();
        }
    }
}
