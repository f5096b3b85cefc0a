package ndrive;

/**
 * A voice-only preview row of a store offer: the preview's content (ContentData) with its play
 * state (DownloadState), and the action a click on the row hands its code to (none: the row is not
 * clickable).
 */
public final class VoicePreviewItem {
    public final Pair3 pair;
    public final Object action;

    public VoicePreviewItem(Pair3 pair, Object action) {
        this.pair = pair;
        this.action = action;
    }
}
