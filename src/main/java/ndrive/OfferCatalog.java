package ndrive;

import java.util.Map;

/** The store's offers (ProductOffer2) by id. */
public final class OfferCatalog {
    public final Map offers;

    public OfferCatalog(Map offers) {
        this.offers = offers;
    }
}
