package ndrive;

/**
 * A store row: the product, its running download (or null), the download's progress (null when
 * none shows) and whether the download failed and may be retried.
 */
public final class StoreProductItem {
    public final ProductOffer2 product;
    public final DownloadInfo download;
    public final Float progress;
    public final boolean retry;

    public StoreProductItem(ProductOffer2 product, DownloadInfo download, Float progress, boolean retry) {
        this.product = product;
        this.download = download;
        this.progress = progress;
        this.retry = retry;
    }
}
