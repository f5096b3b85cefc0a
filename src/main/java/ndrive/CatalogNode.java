package ndrive;

import java.io.Serializable;
import java.util.List;

/** A category of the store catalog: its sub-categories, the offers it lists and their product ids. */
public final class CatalogNode implements Serializable {
    public final long id;
    public final String title;
    /** The title under the name the map catalog's filter reads (StoreFunctionAdapter 13). */
    public final String name;
    public final String subtitle;
    public final List children;
    public final List productIds;
    public final List offers;
    public final List attributes;
    /** Whether the category lists products (else offers only): it has product ids. */
    public final boolean products;

    public CatalogNode(long id, String title, String subtitle, List children, List productIds, List offers, List attributes) {
        this.id = id;
        this.title = title;
        this.name = title;
        this.subtitle = subtitle;
        this.children = children;
        this.productIds = productIds;
        this.offers = offers;
        this.attributes = attributes;
        this.products = !productIds.isEmpty();
    }
}
