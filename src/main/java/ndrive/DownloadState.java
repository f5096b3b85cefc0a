package ndrive;

/**
 * The state of a store preview (a voice sample or a video) in the preview lists, in this order:
 * rows switch on the ordinal (1, 4 and 5 offer play, 2 shows the spinner, 3 offers stop).
 */
public enum DownloadState {
    NOT_PLAYABLE,
    NOT_PLAYING,
    LOADING,
    PLAYING,
    STOPPED,
    FINISHED
}
