package ndrive;

import java.io.Serializable;
import java.util.List;

/**
 * A gallery row: its thumbnails, and the licence and flag every thumbnail of the row shares.
 */
public final class GalleryItem implements Serializable {
    public final List items;
    public final ThemeUtils license;
    public final boolean flag;

    public GalleryItem(List items, ThemeUtils license, boolean flag) {
        this.items = items;
        this.license = license;
        this.flag = flag;
    }
}
