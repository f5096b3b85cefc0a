/*
 * A zero-argument task that speaks text through the synthesizer's Vocalizer engine and returns
 * whether speaking was started.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;
import com.sysator.libmi9.commoncode.soundplayer.SoundManagerJni;
import com.nuance.android.vocalizer.VocalizerEngine;

import java.util.UUID;

public final class SpeakTask extends Lambda implements ZeroArgFunction {
    public final SoundManagerJni.SpeechSynthesizerJniCallback.TextType textType;
    public final NuanceSynthesizer synthesizer;
    public final String text;

    public SpeakTask(NuanceSynthesizer handler, SoundManagerJni.SpeechSynthesizerJniCallback.TextType type, String text) {
        super(0);
        this.synthesizer = handler;
        this.textType = type;
        this.text = text;
    }

    /**
     * With no engine it returns false and speaks nothing. Otherwise TEXT maps to format 0 and SSML
     * to 1, any other type throws ExceptionWithCode(14), and the text is spoken under a fresh
     * random UUID as utterance id, giving true.
     */
    @Override
    public final Object invoke() {
        VocalizerEngine engine = this.synthesizer.vocalizer;
        boolean speaking = false;
        if (engine != null) {
            int format;
            switch(this.textType) {
                case TEXT:
                    format = 0;
                    break;
                case SSML:
                    format = 1;
                    break;
                default:
                    throw new ExceptionWithCode(14);
            }

            engine.setSpeechTextFormat(format);
            String utteranceId = UUID.randomUUID().toString();
            engine.speak(this.text, false, utteranceId);
            speaking = true;
        }

        return speaking;
    }

}
