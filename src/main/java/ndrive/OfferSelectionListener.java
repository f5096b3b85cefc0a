/*
 * Reacts to purchase state snapshots for the store offer details screen by updating the
 * presenter's selected offer. onBegin selects the snapshot's offer, and onProgress clears the
 * selection by pushing null.
 */
package ndrive;

import com.sysator.ui.store.StoreOfferDetailsFragment;
import com.sysator.ui.store.StoreOfferDetailsPresenter;

public final class OfferSelectionListener extends ThemeUtils {

    public final StoreOfferDetailsFragment fragment;

    public OfferSelectionListener(StoreOfferDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgress(StateSnapshot purchaseResult) {
        Logger4 log = StoreOfferDetailsFragment.logger;
        String offerId = ((StoreOffer) purchaseResult.result.a).b;
        log.getClass();
        StoreOfferDetailsPresenter storeOfferDetailsPresenter = (StoreOfferDetailsPresenter) fragment.getPresenter();
        storeOfferDetailsPresenter.selectedOffer.onNext(null);
    }

    @Override
    public final void onBegin(StateSnapshot purchaseResult) {
        Logger4 log = StoreOfferDetailsFragment.logger;
        String offerId = ((StoreOffer) purchaseResult.result.a).b;
        log.getClass();
        StoreOfferDetailsPresenter storeOfferDetailsPresenter = (StoreOfferDetailsPresenter) fragment.getPresenter();
        // Reads the offer from result.a, which must be a StoreOffer or the cast throws.
        StoreOffer offer = (StoreOffer) purchaseResult.result.a;
        storeOfferDetailsPresenter.selectedOffer.a(offer);
    }
}
