/*
 * Changes playback speed as a task run on the given executor. execute reads the current
 * PlaybackParams from the engine's params store under the engine lock and sets the new speed on
 * them. It then enqueues a setter holding those params and schedules it on the engine with a
 * future, which it returns in a one-element list.
 */
package ndrive;

import android.media.PlaybackParams;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class SetSpeedTask extends BaseTask {
    public final PlaybackEngine engine;
    public final float speed;

    public SetSpeedTask(PlaybackEngine engine,
                        Executor executor,
                        float f) {
        super(executor,
            false);
        this.engine = engine;
        this.speed = f;
    }

    @Override
    public final ArrayList execute() {
        PlaybackParamsStore playbackParamsStore;
        PlaybackParamsHolder playbackParamsHolder;
        PlaybackParams playbackParams;

        // Zero or negative speeds return the engine's error result for -3 at once, before the lock
        // is taken and before anything is queued.
        if (this.speed <= 0.0f) {
            return engine.errorResult(-3);
        }

        ArrayList arrayList = new ArrayList();
        ResultFuture resultFuture = new ResultFuture();
        // The store query, the speed change, the enqueue and the scheduling all happen under
        // engine.lock, so code synchronizing on that lock sees them as one step.
        synchronized (engine.lock) {
            playbackParamsStore = this.engine.paramsStore;
            playbackParamsStore.getClass();
            PlaybackParamsFactory playbackParamsFactory = new PlaybackParamsFactory(playbackParamsStore, 4);
            playbackParamsHolder = (PlaybackParamsHolder) playbackParamsStore.query(playbackParamsFactory);
            // If the store yields no params holder, this throws a NullPointerException with its
            // own message.
            if (playbackParamsHolder == null) {
                throw new NullPointerException("playbakcParams shouldn't be null");
            }
            playbackParams = playbackParamsHolder.params;
            float speed = this.speed;
            if (speed == 0.0f) {
                throw new IllegalArgumentException("0 speed is not allowed");
            }
            if (speed < 0.0f) {
                throw new IllegalArgumentException("negative speed is not supported");
            }
            // The speed is set on the params object read from the store, and that object is then
            // wrapped in a new holder for the setter.
            playbackParams.setSpeed(speed);
            PlaybackParamsHolder playbackParamsHolder2 = new PlaybackParamsHolder();
            playbackParamsHolder2.params = playbackParams;
            PlaybackParamsSetter playbackParamsSetter = new PlaybackParamsSetter(playbackParamsStore,
                playbackParamsHolder2);
            playbackParamsStore.enqueue(playbackParamsSetter);
            this.engine.schedule(24,
                resultFuture,
                playbackParamsSetter);
        }
        // The future is added after the lock is released; the caller receives it as the only list
        // element.
        arrayList.add(resultFuture);
        return arrayList;
    }
}
