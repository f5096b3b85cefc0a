package ndrive;

/**
 * A product of the store: as a list row (offer, download status, progress, selected) and as a
 * keyed entry (key, value, the product it stands for).
 */
public final class ProductEntry {
    public final ProductOffer2 offer;
    public final DownloadInfo status;
    public final Float progress;
    public final boolean selected;
    public final Object key;
    public final Object value;
    public final Product product;

    public ProductEntry(ProductOffer2 offer, DownloadInfo status, Float progress, boolean selected) {
        this.offer = offer;
        this.status = status;
        this.progress = progress;
        this.selected = selected;
        this.key = null;
        this.value = null;
        this.product = null;
    }

    public ProductEntry(Object key, Object value, Product product) {
        this.offer = null;
        this.status = null;
        this.progress = null;
        this.selected = false;
        this.key = key;
        this.value = value;
        this.product = product;
    }
}
