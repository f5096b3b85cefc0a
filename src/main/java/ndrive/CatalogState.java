package ndrive;

import java.util.List;
import java.util.Map;

/** The offer catalog as shown: the offers, the labelled ones, the featured ones and every entry by offer id. */
public final class CatalogState {
    public final List offers;
    public final List<LabeledOffer> labeled;
    public final List<OfferEntry> featured;
    public final Map entries;

    public CatalogState(List offers, List<LabeledOffer> labeled, List<OfferEntry> featured, Map entries) {
        this.offers = offers;
        this.labeled = labeled;
        this.featured = featured;
        this.entries = entries;
    }
}
