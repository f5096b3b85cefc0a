// Stand-in for the Nuance Vocalizer speech engine (not served): speaks through the platform's TextToSpeech.
package com.nuance.android.vocalizer;

import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.speech.tts.Voice;


import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class VocalizerEngine {
    public static final int STATE_READY = 2;

    private final Context context;
    private VocalizerEngineListener listener;
    private TextToSpeech tts;
    private float volume = 1.0f;

    public VocalizerEngine(Context context) {
        this.context = context;
    }

    public void setListener(VocalizerEngineListener listener) {
        this.listener = listener;
    }

    public void initialize() {
        tts = new TextToSpeech(context, status -> {
            if (status == TextToSpeech.SUCCESS && listener != null) {
                listener.onStateChanged(STATE_READY);
            }
        });
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                if (listener != null) {
                    listener.onSpeakElementStarted(utteranceId);
                }
            }

            @Override
            public void onDone(String utteranceId) {
                if (listener != null) {
                    listener.onSpeakElementCompleted(utteranceId);
                }
            }

            @Override
            public void onError(String utteranceId) {
                onDone(utteranceId);
            }
        });
    }

    // The platform's voices, or null before the engine is ready.
    public VocalizerVoice[] getVoiceList() {
        Set<Voice> voices = tts != null ? tts.getVoices() : null;
        if (voices == null) {
            return null;
        }
        List<VocalizerVoice> list = new ArrayList<>();
        for (Voice voice : voices) {
            list.add(new VocalizerVoice(voice.getName(), voice.getLocale()));
        }
        return list.toArray(new VocalizerVoice[0]);
    }

    public void loadVoice(VocalizerVoice voice) {
        if (tts != null) {
            tts.setLanguage(voice.locale);
        }
    }

    // 0 plain text, 1 SSML: the platform engine takes both as they are.
    public void setSpeechTextFormat(int format) {
    }

    // 0 silent to 1 full, applied to every later utterance.
    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void speak(String text, boolean queue, String utteranceId) {
        if (tts != null) {
            Bundle params = new Bundle();
            params.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, volume);
            tts.speak(text, queue ? TextToSpeech.QUEUE_ADD : TextToSpeech.QUEUE_FLUSH, params, utteranceId);
        }
    }

    public boolean stop() {
        return tts != null && tts.stop() == TextToSpeech.SUCCESS;
    }

    public void release() {
        if (tts != null) {
            tts.shutdown();
            tts = null;
        }
    }
}
