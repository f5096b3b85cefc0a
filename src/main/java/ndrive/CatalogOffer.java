package ndrive;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One offer of the store catalog: its id, text and image, the priced variants it is sold as and the
 * licensing product ids it unlocks. Built once from a CatalogOfferBuilder.
 */
public final class CatalogOffer implements Serializable {
    public final long id;
    public final String name;
    public final String description;
    public final String imageUrl;
    public final List variants;
    public final List productIds;
    public final List products;
    public final AdvancedBuyOptions buyOptions;
    public final boolean pricesLoaded;

    public CatalogOffer(CatalogOfferBuilder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.description = builder.description;
        this.imageUrl = builder.imageUrl;
        this.variants = builder.variants != null ? builder.variants : new ArrayList();
        this.productIds = builder.productIds != null ? builder.productIds : new ArrayList();
        this.products = builder.products;
        this.buyOptions = builder.buyOptions;
        this.pricesLoaded = builder.pricesLoaded;
    }
}
