/*
 * Its public fields are what CatalogOffer's constructor reads. That constructor swaps a null
 * variants, productIds, signals or previews for an empty list, but it keeps a null products or
 * buyOptions as it is.
 */
package ndrive;

import java.util.List;

/** Mutable copy of a CatalogOffer's fields, to build a changed offer. */
public final class CatalogOfferBuilder {
    public long id;
    public String name;
    public String description;
    public String imageUrl;
    public List variants;
    public List productIds;
    public List products;
    public AdvancedBuyOptions buyOptions;
    public boolean pricesLoaded;
    public List signals;
    public int type;
    public List previews;

    /**
     * CatalogOffer.parse starts from this empty builder, and it sets id only after checking that
     * the id is positive.
     */
    public CatalogOfferBuilder() {
    }

    /**
     * The lists are shared by reference, not copied, so changing one through the builder also
     * changes it in the offer it came from.
     */
    public CatalogOfferBuilder(CatalogOffer offer) {
        this.id = offer.id;
        this.name = offer.name;
        this.description = offer.description;
        this.imageUrl = offer.imageUrl;
        this.variants = offer.variants;
        this.productIds = offer.productIds;
        this.products = offer.products;
        this.buyOptions = offer.buyOptions;
        this.pricesLoaded = offer.pricesLoaded;
        this.signals = offer.signals;
        this.type = offer.type;
        this.previews = offer.previews;
    }
}
