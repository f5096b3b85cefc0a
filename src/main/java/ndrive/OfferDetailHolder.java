package ndrive;

/** An offer whose details are resolved through the catalog and shown on uiScheduler. */
public final class OfferDetailHolder {
    public final ProductOffer2 offer;
    public final CatalogRepository catalog;
    public final Scheduler uiScheduler;

    public OfferDetailHolder(ProductOffer2 offer, CatalogRepository catalog, Scheduler uiScheduler) {
        this.offer = offer;
        this.catalog = catalog;
        this.uiScheduler = uiScheduler;
    }
}
