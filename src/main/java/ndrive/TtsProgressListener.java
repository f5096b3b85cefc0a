package ndrive;

import android.speech.tts.UtteranceProgressListener;

/** Ends the platform engine's playback when an utterance is done or fails. */
public final class TtsProgressListener extends UtteranceProgressListener {
    public final TtsSpeechEngine engine;

    public TtsProgressListener(TtsSpeechEngine engine) {
        this.engine = engine;
    }

    @Override
    public final void onStart(String utteranceId) {
    }

    @Override
    public final void onDone(String utteranceId) {
        engine.releaseAudioFocus();
    }

    @Override
    public final void onError(String utteranceId) {
        engine.releaseAudioFocus();
    }
}
