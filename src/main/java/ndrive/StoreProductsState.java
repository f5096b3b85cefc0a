package ndrive;

import java.util.EnumSet;
import java.util.List;

/**
 * The store products list: its entries, the pending downloads and their total size; the menu
 * actions (header) for the list, the offers the rows stand for, whether loading finished, and the
 * search results.
 */
public final class StoreProductsState {
    public final List products;
    public final List pendingDownloads;
    public final long totalSize;
    public final EnumSet header;
    public final List offers;
    public final boolean loaded;
    public final List results;

    public StoreProductsState(List products, List pendingDownloads, long totalSize, EnumSet header, List offers, boolean loaded, List results) {
        this.products = products;
        this.pendingDownloads = pendingDownloads;
        this.totalSize = totalSize;
        this.header = header;
        this.offers = offers;
        this.loaded = loaded;
        this.results = results;
    }
}
