package com.kartatech.karta.gps.fr;

import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * The platform's text to speech as a phone's engine answers, where Robolectric's leaves it out
 * (registered for every test in robolectric.properties): once bound, the engine tells the app it
 * started, on the main thread; a language's features are those of the voices it holds for it
 * ({@link ShadowTextToSpeech#addVoice}), none when it holds no voice there.
 */
@Implements(TextToSpeech.class)
public class PhoneTextToSpeech extends ShadowTextToSpeech {

    @Implementation
    @Override
    protected int initTts() {
        // the listener is known once the construction is done; a text to speech made without one is told nothing
        new Handler(Looper.getMainLooper()).post(() -> {
            if (getOnInitListener() != null) getOnInitListener().onInit(TextToSpeech.SUCCESS);
        });
        return TextToSpeech.SUCCESS;
    }

    @Implementation
    protected Set<String> getFeatures(Locale locale) {
        Set<String> features = null;
        for (Voice voice : getVoices()) {
            if (voice.getLocale().equals(locale)) {
                features = features == null ? new HashSet<String>() : features;
                features.addAll(voice.getFeatures());
            }
        }
        return features;
    }
}
