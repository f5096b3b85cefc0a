/*
 * Reducer with two uses, chosen by the mode passed to the constructor, both working on a
 * StoreOfferDetailsPresenter. Mode 0 ignores its input and builds the offer-details observable:
 * one offer looked up by id, or the general offer list when auto start is set. The result is
 * wrapped so it starts with a loading state and turns errors into values. Any other mode reports
 * whether an install is pending, from the presenter's install-requested flag and an install
 * preference.
 */
package com.sysator.ui.store;

import java.util.Collections;
import java.util.List;

import ndrive.CatalogRepository;
import ndrive.LoadingState;
import ndrive.ReactiveOperator;
import ndrive.Reducer;
import ndrive.OfferIdsQuery;
import ndrive.OfferLookupFunction;
import ndrive.OfferMapFunction;
import ndrive.ConfigHolder3;
import ndrive.Observable3;
import ndrive.ObservableCore;
import ndrive.Preference;
import ndrive.ProductOffer2;
import ndrive.StoreFunctionAdapter;
import ndrive.StreamAdapter;
import ndrive.SwitchMapStream;

public final class OfferDetailsFunction implements Reducer {
    public final int mode;
    public final StoreOfferDetailsPresenter presenter;

    public OfferDetailsFunction(StoreOfferDetailsPresenter presenter, int i) {
        this.mode = i;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object input) {
        // Only mode 0 builds a stream; every other mode, not just 1, takes the pending-install
        // branch, which casts the input to ProductOffer2.
        switch (mode) {
            case 0:
            return createOffersStream(this.presenter);
            default:
            return isInstallPending(presenter, (ProductOffer2) input);
        }
    }

    /**
     * -1 marks "no offer id". With an id, the repository's offers are switch-mapped through a
     * lookup for that single id. Otherwise, auto start maps the full offer stream. With neither,
     * it throws at once instead of returning a stream.
     */
    private static Object createOffersStream(StoreOfferDetailsPresenter presenter) {
        final Observable3 stream;
        if (presenter.offerId != -1L) {
            final CatalogRepository repository = presenter.downloadManager;
            final List offerIds = Collections.singletonList(presenter.offerId);
            final ReactiveOperator offers = repository.getOffers();
            final OfferLookupFunction lookup = new OfferLookupFunction(new OfferIdsQuery(offerIds, 8, repository), 11);
            final ObservableCore handle = new SwitchMapStream(offers, lookup, 1).build();
            stream = Observable3.wrap(new StreamAdapter(handle, 5));
        } else if (presenter.autoStart) {
            final ReactiveOperator offers = presenter.downloadManager.getOffers();
            final ReactiveOperator filtered = new ReactiveOperator(offers, new OfferMapFunction(13), 1);
            final ReactiveOperator mapped = new ReactiveOperator(filtered, new StoreFunctionAdapter(25), 1);
            stream = Observable3.wrap(new StreamAdapter(mapped, 5));
        } else {
            throw new RuntimeException("No offerId and won't load traffic");
        }
        // startWith makes subscribers see LoadingState(null) before any result. onErrorReturn
        // turns a failure into a final value from adapter 24, so no error reaches the subscriber.
        return Observable3.wrap(stream)
                .map(new StoreFunctionAdapter(23))
                .startWith(new LoadingState(null))
                .onErrorReturn(new StoreFunctionAdapter(24));
    }

    /**
     * True only after DownloadConfirmListener has set installationRequested and while the install
     * preference holds false; the preference value is cast to Boolean and unboxed, so a null there
     * would throw.
     */
    private static Boolean isInstallPending(StoreOfferDetailsPresenter presenter, ProductOffer2 offer) {
        return presenter.installationRequested
                && !(Boolean) ((Preference) ((ConfigHolder3) presenter.picker).installPreference.value).get();
    }
}
