package ndrive;

import android.os.Bundle;

import com.sysator.ui.store.RemoveAdsFragment;

import kotlin.Unit;

/**
 * Buys the removal of ads through the billing connection; the screen shows whether the purchase
 * went through.
 */
public final class AdsPresenter extends ObservableFactory2 {
    public static final String REMOVE_ADS_SKU = "remove_ads";

    /** The billing connection; set by the component graph. */
    public EventTracker billing;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        EventTracker connection = billing != null ? billing : new EventTracker(null);
        deliverToView(Observable3.fromCallable(() -> connection.purchase(REMOVE_ADS_SKU))
                .subscribeOn(IoSchedulers.get()).observeOn(MainThreadScheduler.INSTANCE), (view, result) -> {
            RemoveAdsFragment fragment = (RemoveAdsFragment) view;
            fragment.result = Boolean.valueOf(((StatusResult) result).isSuccessful());
            fragment.showResult();
            return Unit.INSTANCE;
        });
    }
}
