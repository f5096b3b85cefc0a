/*
 * Queues a change of output surface on a playback engine and returns a future for its result.
 * Under the engine's lock, execute creates a PlaybackParamsSetter for the surface, enqueues it in
 * the engine's params store, and dispatches code 27 with a new ResultFuture. The list it returns
 * holds only that future.
 */
package ndrive;

import android.view.Surface;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class SurfaceFrameTask extends BaseTask {
    public final PlaybackEngine owner;
    public final Surface outputSurface;

    public SurfaceFrameTask(PlaybackEngine playbackEngine, Executor executor, Surface surface) {
        super(executor, false);
        this.owner = playbackEngine;
        this.outputSurface = surface;
    }

    @Override
    public final ArrayList execute() {
        ArrayList arrayList = new ArrayList();
        ResultFuture resultFuture = new ResultFuture();
        // Enqueuing and dispatching inside the same synchronized block keeps other code that holds
        // owner.lock from running between the two steps.
        synchronized (this.owner.lock) {
            PlaybackParamsStore playbackParamsStore = this.owner.paramsStore;
            Surface surface = this.outputSurface;
            // Throws NullPointerException before anything is enqueued if paramsStore is null.
            playbackParamsStore.getClass();
            PlaybackParamsSetter playbackParamsSetter = new PlaybackParamsSetter(playbackParamsStore, surface);
            playbackParamsStore.enqueue(playbackParamsSetter);
            this.owner.dispatch(27, resultFuture, playbackParamsSetter);
        }
        arrayList.add(resultFuture);
        return arrayList;
    }
}
