package ndrive;

import android.os.Bundle;

import com.sysator.ui.store.StoreStateBinder;

/**
 * Restores the store purchases: the billing connection is asked for the purchases the account
 * owns; the screen shows whether they could be restored.
 */
public final class RestorePresenter extends ObservableFactory2 {
    /** The billing connection; set by the component graph. */
    public EventTracker billing;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        EventTracker connection = billing != null ? billing : new EventTracker(null);
        ((Observable3) buildPipeline().apply(Observable3.fromCallable(connection::queryPurchases)
                .subscribeOn(IoSchedulers.get()).observeOn(MainThreadScheduler.INSTANCE))).subscribe(create(new StoreStateBinder(0)));
    }
}
