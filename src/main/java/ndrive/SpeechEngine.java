package ndrive;

import android.content.Context;

import com.sysator.libmi9.commoncode.soundplayer.SoundManagerJni;

import java.util.List;

/**
 * A text-to-speech engine the voice guidance speaks through (the voice files' synthesizer, the
 * system TTS). The boot initialises each engine; the native sound manager speaks through the
 * primary one.
 */
public interface SpeechEngine {
    /** The voices of this engine among the given voice files. */
    List voices(List voiceFiles);

    /** Starts the engine; it tells the callback once it is ready. */
    void initialize(Context context, InitCallback callback);

    boolean speak(String text, SoundManagerJni.SpeechSynthesizerJniCallback.TextType type);

    /** Opens the requested voice; false when this engine cannot. */
    boolean playRequest(VoiceRequest request);

    void stop();

    boolean isPlaying();

    boolean isReady();

    void setVolume(float volume);

    void reset();

    void release();
}
