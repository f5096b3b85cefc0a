package ndrive;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The catalog offers whose store purchase went through (SwitchTask kind 10), by offer id; saving an
 * offer again replaces it. An offer held here grants no licence: licences come from the licence
 * service alone.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PurchasedOfferStore {
    public final Map offers = new LinkedHashMap();

    public final synchronized void save(CatalogOffer offer) {
        offers.put(offer.id, offer);
    }
}
