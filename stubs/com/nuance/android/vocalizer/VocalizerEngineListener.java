// Stand-in for the Nuance Vocalizer speech engine (not served): speaks through the platform's TextToSpeech.
package com.nuance.android.vocalizer;

public interface VocalizerEngineListener {
    void onStateChanged(int state);

    void onVoiceListChanged();

    void onSpeakElementStarted(String id);

    void onSpeakElementCompleted(String id);
}
