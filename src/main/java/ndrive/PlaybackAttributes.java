package ndrive;

/** How the player's sound is used; DEFAULT is plain media playback. */
public final class PlaybackAttributes {
    public static final PlaybackAttributes DEFAULT = new PlaybackAttributes();
}
