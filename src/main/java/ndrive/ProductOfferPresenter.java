/*
 * Presents product offers and drives purchase and restore flows on top of the license manager and
 * the catalog repository. The constructor combines the license manager's offer stream with the
 * catalog's offers and routes the result to the purchase-failure callback source. purchase and
 * restorePurchases both start from loadProductOffers and chain filter and license-check steps.
 * observeOffers merges offers, loaded-offer events and restore-warning changes. Each of these
 * returns a stream delivered on the main thread.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import java.util.Objects;

public final class ProductOfferPresenter implements Presenter {

    public final NetworkState billing;
    public final PresenterState state;
    public final CatalogRepository productLoader;
    public final int requestCode;
    public final ConfigSource store;
    public final ConfigSource onOfferLoaded;
    public final ConfigSource onOfferFailed;
    public final ConfigSource onPurchased;
    public final ConfigSource onPurchaseFailed;
    public final ConfigSource onRestored;

    public ProductOfferPresenter(PresenterState provider, NetworkState billing, CatalogRepository productLoader, int purchaseRequestCode, ConfigSource storeAdapter, ConfigSource onOfferLoaded, ConfigSource onOffersFailed, ConfigSource onPurchased, ConfigSource onOfferPurchaseFailed, ConfigSource onRestored) {
        this.state = provider;
        this.billing = billing;
        this.productLoader = productLoader;
        this.requestCode = purchaseRequestCode;
        this.store = storeAdapter;
        this.onOfferLoaded = onOfferLoaded;
        this.onOfferFailed = onOffersFailed;
        this.onPurchased = onPurchased;
        this.onPurchaseFailed = onOfferPurchaseFailed;
        this.onRestored = onRestored;

        // Offers from the license manager's subject pass a filter and a license check bound to
        // this presenter, then move to the main thread.
        Observable3 onPurchaseUnsuccessful = CommonUtils.fromSource(((LicenseManager) billing.licenseManager).offersSubject)
                .filter(new FilterFunction(1))
                .map(new LicenseCheckFunction(this, 0))
                .observeOn(MainThreadScheduler.INSTANCE);

        // combineLatest emits only after both the license stream and the catalog stream have
        // produced a value, and again whenever either changes.
        Observable3 offersStream = Observable3.combineLatest(
                onPurchaseUnsuccessful,
                CommonUtils.fromSource(productLoader.getOffers().map(new MethodRef(productLoader, 13))),
                new SwitchFunction2(2))
                .observeOn(MainThreadScheduler.INSTANCE);

        // A null failure source throws here, before the subscription is made.
        Objects.requireNonNull(onOfferPurchaseFailed);
        // The subscription is made during construction, so results can arrive as soon as the
        // presenter exists.
        offersStream.subscribe(new CallbackDispatcher2(onOfferPurchaseFailed, 16));
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final Observable3 purchase(TagInterface request) {
        // The chain loads offers, expands and filters them, then runs the license check bound to
        // this presenter.
        return this.loadProductOffers().flatMap(
                new SwitchFunction2(8)
            ).filter(
                new SwitchFunction2(6)
            ).flatMap(
                new LicenseCheckFunction(this, 1)
            )
            .subscribeOn(IoSchedulers.get())
            .doOnNext(new PurchaseMapper(request, 1));
    }

    public final Observable3 loadProductOffers() {
        LicenseManager licenseManager
                = ((LicenseManager) this.billing.licenseManager);

        Observable2 offersObservable = licenseManager.observeLicensedOffers();

        // Licensed offers are filtered before they are wrapped into a pipeline keyed on
        // ProductOffer.class.
        ActionDispatcher filteredOffers = new ActionDispatcher(offersObservable,
                new OfferFilter(1),
                0);

        // Observable3.create defers the work until subscription, so calling this method alone
        // loads nothing.
        Observable3 map = Observable3.create(
                new ResponseMapper(
                        new Pipeline(
                                filteredOffers,
                                new ClassToken(ProductOffer.class),
                                1),
                        5));

        return map;
    }

    public final Observable3 observeOffers() {
        // startWith(null) gives the offers branch an immediate first value, so combineLatest can
        // emit once the loaded-offer and restore-warning sources have produced values, even if no
        // offer has arrived yet.
        Observable3 n = Observable3.combineLatest(
                CommonUtils.fromSource(
                    ((LicenseManager) this.billing.licenseManager).offersSubject
                ).filter(
                    new FilterFunction(1)
                ).startWith(null),

                this.onOfferLoaded.observe(),
                CommonUtils.fromSource(
                    ((OfferPresenterState) this.state).restoreWarning.changes()
                ),
                new SwitchFunction2(7));
        // The combined triple is mapped through the license check and delivered on the main
        // thread.
        return n.map(
                    new LicenseCheckFunction(this, 2)
                ).observeOn(MainThreadScheduler.INSTANCE);
    }

    public final Observable3 restorePurchases() {
        OfferPresenterState offerProvider = (OfferPresenterState)
                this.state;

        Observable3 observable;
        ConfigSource restoreFlag = offerProvider.activeFlag;
        SearchResultSource[] properties = OfferPresenterState.properties;

        SearchResultSource firstProperty = properties[0];

        // Reads the active flag's boolean preference; this value decides between toggling the
        // warning and running the restore chain.
        boolean restoreEnabled = ((Boolean) ((BooleanPreference) restoreFlag.preference
                                                    ).get()
                                        ).booleanValue();

        if (restoreEnabled) {

            ConfigSource showRestoreSettingsWarningConfig = offerProvider.restoreWarning;
            // Writes the inverse of isEnabled(), so a disabled warning becomes enabled and the
            // reverse.
            showRestoreSettingsWarningConfig.setValue(!showRestoreSettingsWarningConfig.isEnabled());
            // When the flag is on, the method returns at once with a result holding
            // WarningType.NONE and null, and no offers are loaded.
            observable = new EmptyResult(new Pair3(WarningType.NONE, null));
        } else {
            observable = this.loadProductOffers()
                    .flatMap(
                        new SwitchFunction2(8)
                    ).filter(
                        new SwitchFunction2(9)
                    ).flatMap(
                        new LicenseCheckFunction(this, 4)
                    ).doAfterSuccess(
                        new CallbackDispatcher2(this, 17)
                    ).flatMap(
                        new SwitchFunction2(10)
                    );
        }
        return observable;
    }
}
