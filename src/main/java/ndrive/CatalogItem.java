package ndrive;

/**
 * A category of the map catalog: the catalog node it shows. It is the store's section (Status) the
 * catalog lists, and the category screens take it whole (CategoryNode).
 */
public class CatalogItem extends Status {
    public final CatalogNode info;

    public CatalogItem(CatalogNode info) {
        super(new Meta(false), new Named(info.title));
        this.info = info;
    }
}
