package ndrive;

/** A store list row for one media entry, with the action run when it is tapped. */
public final class MediaRowItem {
    public final Pair3 media;
    public final Object action;

    public MediaRowItem(Pair3 media, Object action) {
        this.media = media;
        this.action = action;
    }
}
