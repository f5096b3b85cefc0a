// Stand-in for the Nuance Vocalizer speech engine (not served): speaks through the platform's TextToSpeech.
package com.nuance.android.vocalizer;

import java.util.Locale;


public final class VocalizerVoice {
    public final String name;
    public final Locale locale;

    public VocalizerVoice(String name, Locale locale) {
        this.name = name;
        this.locale = locale;
    }
}
