package com.sysator.libmi9.commoncode.soundplayer;

/**
 * Stand-in for the native speech synthesizer service. The app tells it when its audio loop has
 * stopped; this stand-in keeps no audio loop of its own, so there is nothing to release.
 */
public final class SpeechSynthesizerJni {
    private SpeechSynthesizerJni() {
    }

    public static void audioLoopDidStop() {
    }
}
