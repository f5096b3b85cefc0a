/*
 * Speech engine whose speak, playRequest, stop and setVolume calls each wrap their work in a task
 * and run it on the main looper through runOnMainThread, which blocks other threads until the task
 * has run and then returns its result or rethrows its failure. playingState holds the playing
 * flag, starting at false, and isPlaying reads its current value. initialize counts itself into a
 * shared counter under a lock, reports completion when every plan item is counted, then observes
 * playingState on the main thread. ready is always true, reset and release do nothing, and voices
 * returns an empty list.
 */
package ndrive;

import kotlin.jvm.internal.Ref;

import kotlin.Unit;
import android.content.Context;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.Looper;

import com.sysator.libmi9.commoncode.soundplayer.SoundManagerJni;
import com.nuance.android.vocalizer.VocalizerEngine;

import java.util.List;
import java.util.Map;

public final class NuanceSynthesizer implements SpeechEngine {
    public final PreferenceStore audioFocus;
    public final Logger4 logger;
    public final EmptyMarker config;
    public final AudioManagerHolder player;
    public final Handler mainHandler;
    public VocalizerEngine vocalizer;
    public final StateSubject playingState;
    public final Map voiceMap;
    public final boolean ready = true;

    public NuanceSynthesizer(EmptyMarker config, PreferenceStore audioFocus, AudioManagerHolder player) {
        this.config = config;
        this.audioFocus = audioFocus;
        this.player = player;
        this.logger = LoggerFactory.create("NuanceEmbedded").build();
        // Seeds the playing flag with false, so isPlaying has a value before anything plays.
        this.playingState = StateSubject.create(false, true);
        this.mainHandler = new Handler(Looper.getMainLooper());
        Pair2[] pair2Array = new Pair2[]{new Pair2("", ""), new Pair2("", "")};
        this.voiceMap = MapFactory.mapOf(pair2Array);
    }

    @Override
    public List voices(List list) {
        return java.util.Collections.emptyList();
    }

    @Override
    public void initialize(Context context, InitCallback callback) {
        Lock lock = (Lock) callback.state;
        Counter counter = (Counter) callback.counter;
        Plan plan = (Plan) callback.plan;
        ValueCallback4 done = (ValueCallback4) callback.done;
        // Reports completion once the counter reaches the plan's item count.
        synchronized (lock) {
            // Incrementing under the shared lock keeps concurrent initializations from losing
            // counts; with three plan items only the third call fires done, and because the test
            // is equality, a count past the size never fires it again.
            int num = ++counter.count;
            if (num == plan.items.size()) {
                Unit unit = Unit.INSTANCE;
                done.accept(unit);
            }
        }
        // observeOn moves the handling of each playing-state change onto the main thread, where
        // the engine's other tasks also run.
        Observable3 observable = this.playingState.observeOn(MainThreadScheduler.INSTANCE);
        SwitchFunction switchFunction = new SwitchFunction(this, 18);
        observable.subscribe(new ObjectConsumer(switchFunction, 2));
    }

    @Override
    public boolean speak(String text, SoundManagerJni.SpeechSynthesizerJniCallback.TextType entityType) {
        SpeakTask speakTask = new SpeakTask(this, entityType, text);
        // The task's result is cast to Boolean, so the task must return one or the cast throws.
        return (Boolean) this.runOnMainThread(speakTask);
    }

    @Override
    public boolean playRequest(VoiceRequest request) {
        DispatchTask3 dispatchTask3 = new DispatchTask3(this, 5, request);
        return (Boolean) this.runOnMainThread(dispatchTask3);
    }

    @Override
    public void stop() {
        DispatchTask5 dispatchTask5 = new DispatchTask5(this, 12);
        this.runOnMainThread(dispatchTask5);
    }

    @Override
    public boolean isPlaying() {
        return ((Boolean) this.playingState.getValue()).booleanValue();
    }

    @Override
    public boolean isReady() {
        return this.ready;
    }

    @Override
    public void setVolume(float volume) {
        VolumeTask volumeTask = new VolumeTask(this, volume, 1);
        this.runOnMainThread(volumeTask);
    }

    @Override
    public void reset() {
    }

    @Override
    public void release() {
    }

    // Runs the block on the main looper, blocking the caller until it has finished.
    public final Object runOnMainThread(ZeroArgFunction block) {
        // On the main looper the block runs inline, because posting it and then blocking would
        // stop the looper from ever running the posted message.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return block.invoke();
        }
        // These holders carry the block's result or failure from the posted invocation back to
        // this thread.
        Ref.ObjectRef thrown = new Ref.ObjectRef();
        Ref.ObjectRef result = new Ref.ObjectRef();
        ConditionVariable lock = new ConditionVariable(false);
        this.mainHandler.post(new PostedInvocation(result, block, thrown, lock, 1));
        // Blocks with no timeout until the condition variable is opened; only after that are
        // thrown and result read.
        lock.block();
        Throwable throwable = (Throwable) thrown.element;
        if (throwable != null) {
            // Writing throw here lets the compiler treat the branch as ending, while the throwable
            // itself leaves from inside sneakyThrow with its original type.
            throw sneakyThrow(throwable);
        }
        return result.element;
    }

    // Rethrows the given throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and checked throwables propagate undeclared.
        throw (T) thrown;
    }
}
