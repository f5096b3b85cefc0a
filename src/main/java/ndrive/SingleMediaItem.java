package ndrive;

/** A store list row with one media file; audio tells a sample from an image preview. */
public final class SingleMediaItem {
    public final Pair3 media;
    public final Object listener;
    public final boolean audio;

    public SingleMediaItem(Pair3 media, Object listener, boolean audio) {
        this.media = media;
        this.listener = listener;
        this.audio = audio;
    }
}
