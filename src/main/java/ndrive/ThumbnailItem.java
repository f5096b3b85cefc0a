package ndrive;

/**
 * One photo of a details gallery and the section it belongs to (the phone's ResultCallback, the
 * car's PlaceSectionListener; null: the photo is not tappable).
 */
public final class ThumbnailItem {
    public final DefaultSizeProvider image;
    public final Object host;

    public ThumbnailItem(DefaultSizeProvider image, Object host) {
        this.image = image;
        this.host = host;
    }
}
