/*
 * Implements SpeechEngine on top of Android's TextToSpeech. initialize creates the engine with a
 * TtsInitListener and attaches a TtsProgressListener. The state field starts at -1, and each
 * speaking, language and voice query first requires it to be 0, returning false or an empty list
 * otherwise. playRequest selects a language and records the locale that speak needs, and speak
 * queues text with the params map that setVolume fills. playbackResult publishes true when an
 * utterance is queued and false when releaseAudioFocus gives up focus.
 */
package ndrive;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.sysator.libmi9.commoncode.soundplayer.SoundManagerJni;
import com.sysator.libmi9.commoncode.soundplayer.SpeechSynthesizerJni;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class TtsSpeechEngine implements SpeechEngine {

    /**
     * speak compares with equals, so only exactly es-ES, with no variant, triggers the comma
     * replacement.
     */
    public static final Locale SPANISH_LOCALE = new Locale("es", "ES");

    public TextToSpeech tts;
    public final StateSubject playbackResult;
    public final Logger4 logger;
    /**
     * This map is passed to every speak call, and the only key set here is volume, stored as text:
     * 0.5f becomes "0.5".
     */
    public final HashMap<String, String> params;
    // 0 when the TTS service is ready
    public int state;
    public final AudioManagerHolder audioFocusHolder;
    /**
     * playRequest sets this even when the language then turns out unavailable, and speak refuses
     * while it is null.
     */
    public Locale locale;

    public TtsSpeechEngine(AudioManagerHolder audioManagerHolder) {
        LoggerBuilder loggerBuilder = LoggerFactory.create(this);
        loggerBuilder.level = 5;
        this.logger = loggerBuilder.build();
        this.params = new HashMap<>();
        this.tts = null;
        this.state = -1;
        this.locale = null;
        this.playbackResult = StateSubject.create(null, false);
        this.audioFocusHolder = audioManagerHolder;
    }

    @Override
    public void setVolume(float f) {
        this.logger.getClass();
        // The change affects only later speak calls, because the map is read when text is queued.
        this.params.put("volume", Float.toString(f));
    }

    public void pause() {
        this.logger.getClass();
    }

    @Override
    public void stop() {
        this.logger.getClass();
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
    }

    @Override
    public boolean isPlaying() {
        if (this.state == 0) {
            return this.tts.isSpeaking();
        }
        return false;
    }

    public boolean isPaused() {
        return false;
    }

    @Override
    public boolean speak(String str, SoundManagerJni.SpeechSynthesizerJniCallback.TextType textType) {
        boolean z = this.state == 0;
        Logger4 logger4 = this.logger;
        if (!z) {
            logger4.warn("speak called but service is not ready");
            return false;
        } else if (this.locale == null) {
            logger4.getClass();
            return false;
        } else {
            // Commas are replaced by spaces for the Spanish voice
            if (this.locale.equals(SPANISH_LOCALE)) {
                logger4.getClass();
                // For example, "calle, 5" is spoken as "calle  5".
                str = str.replaceAll(",", " ");
            }
            logger4.getClass();
            // QUEUE_ADD appends after any utterance already playing instead of interrupting it,
            // and only a SUCCESS result emits true.
            if (this.tts.speak(str, TextToSpeech.QUEUE_ADD, this.params) == TextToSpeech.SUCCESS) {
                this.playbackResult.onNext(Boolean.TRUE);
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean isReady() {
        return this.state == 0;
    }

    @Override
    public void reset() {
    }

    @Override
    public void release() {
        this.logger.getClass();
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech != null) {
            // State goes back to -1 before shutdown so readiness checks fail from then on. With no
            // engine created, state is left as it was.
            this.state = -1;
            textToSpeech.shutdown();
        }
    }

    @Override
    public boolean playRequest(VoiceRequest voiceRequest) {
        boolean z = this.state == 0;
        Logger4 logger4 = this.logger;
        logger4.getClass();
        if (!z) {
            return false;
        }
        Locale locale = voiceRequest.locale;
        int language;
        try {
            // Thrown failures are caught here, while an unsupported language is reported through
            // the return code checked below.
            language = this.tts.setLanguage(locale);
        } catch (Throwable th) {
            logger4.error(th, "Error setting locale %s", locale);
            return false;
        }
        locale.toString();
        this.locale = locale;
        // Codes for missing data or an unsupported language land here, so the call fails even
        // though locale has already changed.
        if (language != TextToSpeech.LANG_AVAILABLE && language != TextToSpeech.LANG_COUNTRY_AVAILABLE && language != TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE) {
            return false;
        }
        return true;
    }

    @Override
    public List voices(List list) {
        ArrayList arrayList = new ArrayList();
        if (this.state != 0) {
            return arrayList;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            boolean z = false;
            VoiceInfo voiceInfo = (VoiceInfo) it.next();
            Locale locale = voiceInfo.locale;
            boolean ready = this.state == 0;
            Logger4 logger4 = this.logger;
            if (ready) {
                int isLanguageAvailable = this.tts.isLanguageAvailable(locale);
                locale.toString();
                logger4.getClass();
                if (isLanguageAvailable == TextToSpeech.LANG_AVAILABLE || isLanguageAvailable == TextToSpeech.LANG_COUNTRY_AVAILABLE || isLanguageAvailable == TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE) {
                    Set<String> features = this.tts.getFeatures(locale);
                    // Only voices that work offline are offered
                    if (features != null) {
                        locale.toString();
                        features.toString();
                        // An empty feature set is accepted, while a null set leaves the voice
                        // rejected.
                        if (features.isEmpty() || features.contains("embeddedTts")) {
                            z = true;
                        }
                    }
                    if (z) {
                        locale.toString();
                        // The voice ID is the locale's string form, so es/ES gives "es_ES", and
                        // the name is its capitalized display name.
                        arrayList.add(new VoiceRequest(locale.toString(), CommonUtils.capitalize(locale.getDisplayName()), null, true, true, false, locale));
                        continue;
                    }
                }
            }
            locale.toString();
            logger4.getClass();
        }
        return arrayList;
    }

    @Override
    public void initialize(Context context, InitCallback initCallback) {
        // The engine binds asynchronously and reports through TtsInitListener; this method never
        // sets state, so readiness checks still fail when it returns.
        TextToSpeech textToSpeech = new TextToSpeech(context, new TtsInitListener(this, initCallback));
        this.tts = textToSpeech;
        // A non-zero result means the listener was not attached, which is only logged, and
        // initialization continues.
        if (textToSpeech.setOnUtteranceProgressListener(new TtsProgressListener(this)) != 0) {
            this.logger.error("failed to add utterance progress listener", new Object[0]);
        }
    }

    public void releaseAudioFocus() {
        this.logger.getClass();
        AudioManagerHolder audioManagerHolder = this.audioFocusHolder;
        // abandonAudioFocus releases the focus held through this listener, and the holder must
        // already have a non-null AudioManager.
        audioManagerHolder.audioManager.abandonAudioFocus(audioManagerHolder.focusListener);
        this.playbackResult.onNext(Boolean.FALSE);
        // Native code is notified only after false has been published on playbackResult.
        SpeechSynthesizerJni.audioLoopDidStop();
    }
}
