package ndrive;

import java.util.List;

/** The store's "install all" or "update all" row: the products it covers and their total download size, as shown. */
public final class InstallAllItem {
    public final List items;
    public final String downloadSize;

    public InstallAllItem(List items, String downloadSize) {
        this.items = items;
        this.downloadSize = downloadSize;
    }
}
