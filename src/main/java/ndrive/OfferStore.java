package ndrive;

import java.util.Map;

/** LicenseManager's entries kept per offer id (its offerCache), looked up as a stream. */
@SuppressWarnings("rawtypes")
public final class OfferStore {
    public final Map entries;

    public OfferStore(Map entries) {
        this.entries = entries;
    }

    /** The entry stored for the offer id when subscribed; empty when it has none. */
    public final Observable3 getOffer(long id) {
        return Observable3.defer(() -> {
            Object entry;
            synchronized (this.entries) {
                entry = this.entries.get(id);
            }
            return entry == null ? Observable3.empty() : Observable3.just(entry);
        });
    }
}
