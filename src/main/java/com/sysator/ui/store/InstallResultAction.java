package com.sysator.ui.store;

import kotlin.Unit;

import ndrive.PairCallback;
import ndrive.ProductOffer2;

/**
 * Follows an install started from the offer details screen: while it runs the screen shows the
 * download as busy; once it ends the offer is loaded again, so its new status shows.
 */
public final class InstallResultAction implements PairCallback {
    public final StoreOfferDetailsPresenter presenter;
    public final ProductOffer2 offer;

    public InstallResultAction(StoreOfferDetailsPresenter presenter, ProductOffer2 offer) {
        this.presenter = presenter;
        this.offer = offer;
    }

    @Override
    public final void accept(Object view, Object running) {
        boolean busy = Boolean.TRUE.equals(running);
        presenter.isDownloading.onNext(Boolean.valueOf(busy));
        if (!busy) {
            presenter.offerUpdates.onNext(Unit.INSTANCE);
        }
    }
}
