package ndrive;

import java.util.List;

/** The store products list: its entries, the pending downloads and their total size. */
public final class StoreProductsState {
    public final List products;
    public final List pendingDownloads;
    public final long totalSize;

    public StoreProductsState(List products, List pendingDownloads, long totalSize) {
        this.products = products;
        this.pendingDownloads = pendingDownloads;
        this.totalSize = totalSize;
    }
}
