/*
 * View model for the automotive updates screen. On attach, it switches the view into its offline
 * state at once when there is no connection. It then subscribes to connectivity changes and to the
 * router's state, each feeding its own UpdatesAction. updateOffers requests an install through the
 * router for each offer in a list.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import android.view.View;

import com.sysator.automotive.ui.store.AutomotiveUpdatesFragment;

import java.util.EnumSet;
import java.util.List;

public final class UpdatesPresenterHost extends OffersViewModel {
    public NetworkMonitor presenter;
    public UpdatesController controller;

    public UpdatesPresenterHost() {
        super(false, true, EnumSet.of(InstallStatus.INSTALLED), EnumSet.complementOf(EnumSet.of(InstallStatus.UPDATE_AVAILABLE)), 0);
    }

    @Override
    public final void attachView(Object data) {
        super.attachView((UpdateCallbacks) data);
        // presenter must be assigned before attachView is called, or this call throws. When
        // offline with a view attached, only noInternetView is left visible; the spinner,
        // no-result view, list and update-all button are all set to GONE.
        if (!this.presenter.isOnline()) {
            UpdateCallbacks updateCallbacks = (UpdateCallbacks) this.view;
            if (updateCallbacks != null) {
                // This cast requires the attached callbacks to be an AutomotiveUpdatesFragment.
                AutomotiveUpdatesFragment automotiveUpdatesFragment = (AutomotiveUpdatesFragment) updateCallbacks;
                View spinner = automotiveUpdatesFragment.spinner;
                spinner.setVisibility(View.GONE);
                View noInternetView = automotiveUpdatesFragment.noInternetView;
                noInternetView.setVisibility(View.VISIBLE);
                View updatesNoResultView = automotiveUpdatesFragment.updatesNoResultView;
                updatesNoResultView.setVisibility(View.GONE);
                View updatesList = automotiveUpdatesFragment.updatesList;
                updatesList.setVisibility(View.GONE);
                View updateAllBtn = automotiveUpdatesFragment.updateAllBtn;
                updateAllBtn.setVisibility(View.GONE);
            }
        }
        Observable3 connectivity = this.presenter.connectedState;
        Scheduler scheduler = IoSchedulers.get();
        // Connectivity events are observed on the IO scheduler and composed through
        // IndexedFunction before reaching UpdatesAction 0. Router state is observed on the main
        // thread, mapped by IndexedMapper(7) and handed to UpdatesAction 1. Both streams pass
        // through bindToLifecycle before subscribeWith.
        Observable3 stream = connectivity.observeOn(scheduler);
        IndexedCallback callback = new IndexedCallback(this, 11);
        subscribeWith(bindToLifecycle(stream.compose(new IndexedFunction(callback, 21))), new UpdatesAction(this, 0));
        OfferView router = (OfferView) this.router;
        Scheduler mainScheduler = MainThreadScheduler.INSTANCE;
        subscribeWith(bindToLifecycle(PathUtils.fromSource(router.observeState().observeOn(mainScheduler).map(new IndexedMapper(7)))), new UpdatesAction(this, 1));
    }

    /** Queues the offers' updates for download (force: again even when already queued). */
    public final void updateOffers(List offers, boolean force) {
        // Every element must be a ProductOffer. Each one is wrapped in a ProductOffer2 with a null
        // first argument and gets one install request, so an empty list sends none.
        for (Object offer : offers) {
            ((OfferView) this.router).requestInstall(new ProductOffer2(null, (ProductOffer) offer), force);
        }
    }
}
