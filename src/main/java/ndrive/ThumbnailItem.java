package ndrive;

/**
 * One photo of a details gallery and the section it belongs to (null: the photo is not tappable).
 */
public final class ThumbnailItem {
    public final DefaultSizeProvider image;
    public final ResultCallback host;

    public ThumbnailItem(DefaultSizeProvider image, ResultCallback host) {
        this.image = image;
        this.host = host;
    }
}
