package ndrive;

import java.util.List;

/**
 * A category of the store's suggestions: its id, whether it lists OpenStreetMap maps, its name, its
 * subcategories, the signals of its offers, the offers themselves and the ids of the suggested
 * offers.
 */
public final class SuggestionCategory {
    public final long id;
    public final boolean osm;
    public final String name;
    public final List subCategories;
    public final List signals;
    public final List productOffers;
    public final List productOfferIds;

    public SuggestionCategory(long id, boolean osm, String name, List subCategories, List signals, List productOffers, List productOfferIds) {
        this.id = id;
        this.osm = osm;
        this.name = name;
        this.subCategories = subCategories;
        this.signals = signals;
        this.productOffers = productOffers;
        this.productOfferIds = productOfferIds;
    }
}
