package ndrive;

import android.content.Context;
import android.media.AudioManager;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's side of the native sound manager: follows audio focus, volume and phone calls, runs
 * queries against the sound manager one at a time, and tells its listeners when prompts play.
 * The boot (TaskRunner kind 2) constructs the native side and wires the streams.
 */
public final class SoundController {
    /** Told when a prompt starts (true) or ends (false). */
    public interface Listener {
        void onPlayback(boolean playing);
    }

    /** The listeners told about playback. */
    public static final class ListenerRegistry {
        public final List listeners = new ArrayList();
    }

    /** Whether the app holds the audio focus. */
    public static final class AudioFocus {
        public final StateSubject state = StateSubject.create(Boolean.TRUE, true);

        public final ObservableCore changes() {
            return this.state;
        }
    }

    public final Context host;
    public final TelephonyManager telephonyManager;
    public final CallStateListener callStateListener;
    /** Handed to the native sound manager as it is constructed. */
    public final Object audioConfig;
    public final AudioFocus audioFocus = new AudioFocus();
    /** The music stream's volume, as a fraction of its maximum. */
    public final StateSubject volumeChanges;
    public final ListenerRegistry listenerRegistry = new ListenerRegistry();
    /** Whether a prompt plays. */
    public final StateSubject playbackState = StateSubject.create(Boolean.FALSE, true);
    /** Street names are spoken as they come (all names of a maneuver) rather than one. */
    public boolean realTime;
    public boolean inCall;
    /** Prompts may play: focus held and not in a call. */
    public boolean audible = true;
    public float volume;
    /** Where run() hands the sound manager calls whose result nobody waits for. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Closed while a call() runs; opened again (SyncUtil.signal) once its caller has the result. */
    public final ConditionVariable pending = new ConditionVariable(true);

    public SoundController(Context host, Object audioConfig) {
        this.host = host;
        this.audioConfig = audioConfig;
        this.telephonyManager = (TelephonyManager) host.getSystemService(Context.TELEPHONY_SERVICE);
        this.callStateListener = new CallStateListener(this);
        this.volumeChanges = StateSubject.create(Float.valueOf(currentVolume()), true);
    }

    public final float currentVolume() {
        AudioManager manager = (AudioManager) this.host.getSystemService(Context.AUDIO_SERVICE);
        if (manager == null) {
            return 1.0F;
        }
        int max = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return max <= 0 ? 0.0F : manager.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) max;
    }

    /** Runs a query of the sound manager, one at a time. */
    public final synchronized Object query(ZeroArgFunction query) {
        return query.invoke();
    }

    /** Runs a call of the sound manager and hands back its result. */
    public final Object call(ZeroArgFunction call) {
        this.pending.close();
        return query(call);
    }

    /** Runs a call of the sound manager later on the main thread; its result is dropped. */
    public final void run(final ZeroArgFunction call) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                query(call);
            }
        });
    }

    /** A prompt was handed over and is done: playback ends. */
    public static void complete(SoundController controller) {
        controller.playbackState.onNext(Boolean.FALSE);
    }

    public final void setPlaying(boolean playing) {
        this.playbackState.onNext(Boolean.valueOf(playing));
    }

    /** Tells every listener whether a prompt plays. */
    public final void notifyListeners(boolean playing) {
        for (Object listener : new ArrayList(this.listenerRegistry.listeners)) {
            ((Listener) listener).onPlayback(playing);
        }
    }
}
