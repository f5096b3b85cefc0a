/*
 * Task that queues the selection of one track on a PlaybackEngine and returns a list holding a
 * single ResultFuture. While holding the lock on pendingTracks, it registers a PendingTask for the
 * track id with the params store. It then adds a TrackInfoEntry of type 2 that carries the future,
 * and attaches a FutureCallback run on the engine's executor.
 */
package ndrive;

import androidx.media2.common.SessionPlayer;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TrackSelectionTask extends BaseTask {
    public final PlaybackEngine owner;
    public final SessionPlayer.TrackInfo trackInfo;

    public TrackSelectionTask(PlaybackEngine playbackEngine, Executor executor, SessionPlayer.TrackInfo trackInfo) {
        super(executor, false);
        this.owner = playbackEngine;
        this.trackInfo = trackInfo;
    }

    @Override // ndrive.BaseTask
    public final ArrayList execute() {
        ArrayList arrayList = new ArrayList();
        ResultFuture future = new ResultFuture();
        // Registration, queueing and attaching the listener all happen while holding
        // pendingTracks, so other code that locks that list sees all three steps done or none.
        synchronized (this.owner.pendingTracks) {
            PlaybackParamsStore playbackParamsStore = this.owner.paramsStore;
            int trackId = this.trackInfo.getId();
            playbackParamsStore.getClass();
            PendingTask pendingTask = new PendingTask(playbackParamsStore, trackId, 1);
            playbackParamsStore.register(pendingTask);
            PlaybackEngine playbackEngine = this.owner;
            SessionPlayer.TrackInfo trackInfo = this.trackInfo;
            playbackEngine.getClass();
            TrackInfoEntry trackInfoEntry = new TrackInfoEntry(2, future, trackInfo);
            playbackEngine.pendingTracks.add(trackInfoEntry);
            future.addListener(new FutureCallback(playbackEngine, future, pendingTask, trackInfoEntry, 1), playbackEngine.executor);
        }
        arrayList.add(future);
        return arrayList;
    }
}
