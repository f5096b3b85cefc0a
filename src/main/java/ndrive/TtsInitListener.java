package ndrive;

import android.speech.tts.TextToSpeech;

import kotlin.Unit;

/**
 * The platform engine's answer to its construction: the status becomes the engine's state (0:
 * ready), and the engine counts as initialised among the voice plan's engines; the last one to
 * report tells the boot it is done.
 */
public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final TtsSpeechEngine engine;
    public final InitCallback callback;

    public TtsInitListener(TtsSpeechEngine engine, InitCallback callback) {
        this.engine = engine;
        this.callback = callback;
    }

    @Override
    public final void onInit(int status) {
        engine.state = status;
        if (status != TextToSpeech.SUCCESS) {
            engine.logger.error("text to speech failed to start: %d", status);
        }
        Counter counter = (Counter) callback.counter;
        synchronized (callback.state) {
            if (++counter.count == ((Plan) callback.plan).items.size()) {
                ((ValueCallback4) callback.done).accept(Unit.INSTANCE);
            }
        }
    }
}
