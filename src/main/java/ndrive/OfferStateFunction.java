package ndrive;

import com.sysator.ui.store.StoreOfferDetailsFragment;
import com.sysator.ui.store.StoreOfferDetailsPresenter;

/**
 * Offer details steps: kind 0 passes an offer whose install is pending, kind 1 starts that
 * install on the attached screen, kind 2 turns the offer into its purchase state.
 */
public final class OfferStateFunction implements Predicate, Reducer, PairCallback {
    public final StoreOfferDetailsPresenter presenter;
    public final int kind;

    public OfferStateFunction(StoreOfferDetailsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object pending) {
        return Boolean.TRUE.equals(pending);
    }

    @Override
    public final Object apply(Object value) {
        ProductOffer2 offer = (ProductOffer2) value;
        return Observable3.just(new PurchaseState(offer, offer.isPurchased()));
    }

    @Override
    public final void accept(Object view, Object value) {
        ProductOffer2 offer = (ProductOffer2) presenter.offerSubject.getValue();
        if (offer != null) {
            ((StoreOfferDetailsFragment) view).handleOfferClick(offer, false);
        }
    }
}
