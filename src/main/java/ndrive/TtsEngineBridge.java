package ndrive;

import com.sysator.libmi9.commoncode.soundplayer.SoundManagerJni;

/** Lets the native sound manager say prompts through the app's primary speech engine. */
public final class TtsEngineBridge implements SoundManagerJni.SpeechSynthesizerJniCallback {
    public final Object engine;

    public TtsEngineBridge(Object engine) {
        this.engine = engine;
    }

    @Override
    public final boolean speak(String text, TextType type) {
        return ((SpeechEngine) this.engine).speak(text, type);
    }
}
