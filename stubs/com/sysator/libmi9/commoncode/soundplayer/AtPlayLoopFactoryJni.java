package com.sysator.libmi9.commoncode.soundplayer;

/**
 * Stand-in for the native audio play-loop factory. The app's dependency graph only injects into
 * it; this stand-in plays nothing itself.
 */
public final class AtPlayLoopFactoryJni {
}
