package ndrive;

/** How a sound is played; the app plays every sound the default way. */
public enum PlaybackFlags {
    DEFAULT
}
