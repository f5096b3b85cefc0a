// Stand-in for the Nuance Vocalizer speech engine (not served): speaks through the platform's TextToSpeech.
package com.nuance.android.vocalizer.externalassets;

public final class ExternalAssetManagerFactory {
    // The voice assets the next engine reads.
    public static Object externalAssetManager;

    private ExternalAssetManagerFactory() {
    }
}
