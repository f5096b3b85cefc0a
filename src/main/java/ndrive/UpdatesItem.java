package ndrive;

import java.util.List;

/** The store's updates row: the offers (ProductOffer2) with updates; the badge shows their sum. */
public final class UpdatesItem {
    public final List offers;

    public UpdatesItem(List offers) {
        this.offers = offers;
    }
}
