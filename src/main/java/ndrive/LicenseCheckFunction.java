/*
 * Holds several license-related functions, picked by the action code, that all share one
 * ProductOfferPresenter. Codes 0 and 2 produce streams of loaded product offers; code 1 maps an
 * offer result to a (warning, offer) pair while updating the stored active flag and a trial check
 * counter; code 3 marks the presenter restored. Any other code maps an offer result to a
 * SkipPointState of usable flag, warning and offer.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.LicenseState;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;

public final class LicenseCheckFunction implements Reducer {

    // Selects which of the merged mapping functions this instance performs
    public final int action;

    public final ProductOfferPresenter presenter;

    public LicenseCheckFunction(ProductOfferPresenter presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.action) {
            case 0:
                // Ignores its argument and wraps the presenter's offer stream after both mapping
                // steps.
                return CH0.a(this.presenter.loadProductOffers().map(new SwitchFunction2(3)).flatMap(new SwitchFunction2(4)));
            case 1: {
                ProductOfferPresenter productOfferPresenter = this.presenter;
                // In this case obj must be a Result3, or the cast throws.
                Result3 result = (Result3) obj;
                Object value = result.compute();
                WarningType warningType = WarningType.NONE;
                PresenterState licenseStore = productOfferPresenter.state;
                // With no offer the active flag is cleared and no warning is shown.
                if (value == null) {
                    OfferPresenterState store = (OfferPresenterState) licenseStore;
                    PropertyRef property = OfferPresenterState.properties[0];
                    ((BooleanPreference) store.activeFlag.preference).set(Boolean.FALSE);
                    return new Pair3(warningType, null);
                }
                ProductOffer productOffer = (ProductOffer) result.compute();
                LicenseState licenseState = productOffer.getLicenseState();
                // An expired offer clears the active flag, and EXPIRED shows only until
                // its dismissed flag (onPurchased, set by the trial dialog) is set.
                if (licenseState.expired) {
                    OfferPresenterState store = (OfferPresenterState) licenseStore;
                    PropertyRef property = OfferPresenterState.properties[0];
                    ((BooleanPreference) store.activeFlag.preference).set(Boolean.FALSE);
                    return !((Boolean) productOfferPresenter.onPurchased.get()).booleanValue() ? new Pair3(WarningType.EXPIRED, productOffer) : new Pair3(warningType, productOffer);
                } else if (licenseState.licenseType != LicenseState.LicenseType.TRIAL) {
                    return new Pair3(warningType, productOffer);
                } else {
                    ConfigSource blankSpaceSettings = productOfferPresenter.store;
                    // Each trial check bumps the stored counter before it is compared, so INFO
                    // needs onOfferLoaded false and a counter above requestCode, e.g. requestCode
                    // 3 and a count of 4; with totalDays 30 and elapsedDays 25 only 5 days remain,
                    // so LAST_WEEK wins unless onOfferFailed is set.
                    blankSpaceSettings.set(((Integer) blankSpaceSettings.get()).intValue() + 1);
                    // Outside the last trial week the info warning shows once the check count passes the threshold
                    return licenseState.expired || ((int) (licenseState.totalDays - licenseState.elapsedDays)) > 7 || ((Boolean) productOfferPresenter.onOfferFailed.get()).booleanValue()
                            ? !((Boolean) productOfferPresenter.onOfferLoaded.get()).booleanValue() && ((Integer) blankSpaceSettings.get()).intValue() > productOfferPresenter.requestCode ? new Pair3(WarningType.INFO, productOffer)
                            : new Pair3(warningType, productOffer) : new Pair3(WarningType.LAST_WEEK, productOffer);
                }
            }
            case 2: {
                ProductOfferPresenter productOfferPresenter2 = this.presenter;
                // Here obj must be a Boolean: false yields a non-active DemoSimulationStream, true
                // reloads offers with mapping mode 5.
                return !((Boolean) obj).booleanValue() ? new DemoSimulationStream(false) : CH0.a(productOfferPresenter2.loadProductOffers().map(new SwitchFunction2(5)).flatMap(new SwitchFunction2(4)));
            }
            case 3:
                // Returns null; only the side effect on onRestored matters.
                this.presenter.onRestored.set(true);
                return null;
            default: {
                ProductOfferPresenter productOfferPresenter3 = this.presenter;
                Result3 result3 = (Result3) obj;
                Object value3 = result3.compute();
                WarningType notInstalled = WarningType.NOT_INSTALLED;
                // Without an offer the result is unusable with NOT_INSTALLED.
                if (value3 == null) {
                    return new SkipPointState(Boolean.FALSE, notInstalled, null);
                }
                ProductOffer offer = (ProductOffer) result3.compute();
                // Only INSTALLED or UPDATE_AVAILABLE offers go on to the license checks.
                if (offer.getInstallStatus() != InstallStatus.INSTALLED && offer.getInstallStatus() != InstallStatus.UPDATE_AVAILABLE) {
                    return new SkipPointState(Boolean.FALSE, notInstalled, offer);
                }
                LicenseState state = offer.getLicenseState();
                boolean expired = state.expired;
                if (expired) {
                    return new SkipPointState(Boolean.FALSE, WarningType.EXPIRED, offer);
                }
                WarningType none = WarningType.NONE;
                // Trial licenses use the same days rule as case 1, but INFO here ignores the check
                // counter and nothing is incremented.
                return state.licenseType != LicenseState.LicenseType.TRIAL ? new SkipPointState(Boolean.TRUE, none, offer)
                        : expired || ((int) (state.totalDays - state.elapsedDays)) > 7 || ((Boolean) productOfferPresenter3.onOfferFailed.get()).booleanValue()
                        ? !((Boolean) productOfferPresenter3.onOfferLoaded.get()).booleanValue() ? new SkipPointState(Boolean.TRUE, WarningType.INFO, offer)
                        : new SkipPointState(Boolean.TRUE, none, offer)
                        : new SkipPointState(Boolean.TRUE, WarningType.LAST_WEEK, offer);
            }
        }
    }
}
