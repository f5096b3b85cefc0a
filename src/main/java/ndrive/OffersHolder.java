package ndrive;

/** The store screen's catalog, whose offers it lists. */
public final class OffersHolder {
    public final CatalogRepository catalog;

    public OffersHolder(CatalogRepository catalog) {
        this.catalog = catalog;
    }
}
