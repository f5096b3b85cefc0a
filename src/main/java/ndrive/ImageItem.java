package ndrive;

/** One image of a place's gallery, shown full screen: its address. */
public final class ImageItem {
    public final String url;

    public ImageItem(String url) {
        this.url = url;
    }
}
