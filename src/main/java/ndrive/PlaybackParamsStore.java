package ndrive;

import android.view.Surface;

import androidx.media.AudioAttributesCompat;
import androidx.media2.common.MediaItem;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;

/**
 * The player's parameter store: the session it plays through (a PlaybackSession, stopped by
 * DispatchRunnable5 kind 14). ScriptWebView keeps one as its script bridge. For a PlaybackEngine
 * (its owner) it is the player underneath: it holds the playing item, speed, surface and selected
 * tracks, and runs the commands queued on it in order on the main thread, telling the owner as
 * each one ends.
 */
public class PlaybackParamsStore {
    public Object session;
    /** The last queue snapshot posted to the store (NotifyTask kind 16). */
    public Object queue;
    public PlaybackEngine owner;
    /** The player's own wrapper, whose player VolumeSetter sets the volume of. */
    public final PlayerWrapper a = new PlayerWrapper();
    public final ArrayDeque<Object> commands = new ArrayDeque<>();
    public MediaItem currentItem;
    public AudioAttributesCompat audioAttributes;
    public float speed = 1.0f;
    public boolean playing;
    public Surface surface;
    public final Set<Integer> selectedTracks = new HashSet<>();

    /** A value of the player (PlaybackParamsFactory's kind), read at once. */
    public final synchronized Object query(PlaybackParamsFactory factory) {
        return factory.call();
    }

    /** Queues a command (a PlaybackParamsSetter) behind the ones not yet run. */
    public final void enqueue(Runnable command) {
        queueCommand(command);
    }

    /** Queues a track command (PendingTask of kind 1: select its track). */
    public final void register(PendingTask command) {
        queueCommand(command);
    }

    /** Takes back a command not yet run; false once it has run. */
    public final boolean cancel(Object command) {
        synchronized (commands) {
            return commands.remove(command);
        }
    }

    private void queueCommand(Object command) {
        synchronized (commands) {
            commands.add(command);
        }
        post(this::runNext);
    }

    private void runNext() {
        Object command;
        synchronized (commands) {
            command = commands.poll();
        }
        if (command == null) {
            return;
        }
        if (command instanceof PendingTask) {
            PendingTask task = (PendingTask) command;
            synchronized (this) {
                selectedTracks.add(task.arg);
            }
            task.trySetResult(task.arg);
        } else {
            ((Runnable) command).run();
        }
        if (owner != null) {
            owner.commandCompleted();
        }
    }

    /** Runs the task on the main thread. */
    public final void post(Runnable task) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(task);
    }
}
