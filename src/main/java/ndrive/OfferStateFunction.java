package ndrive;

import java.util.HashSet;

import com.sysator.ui.store.StoreOfferDetailsFragment;
import com.sysator.ui.store.StoreOfferDetailsPresenter;

/**
 * Offer details steps: kind 0 passes an offer whose install is pending, kind 1 starts that
 * install on the attached screen, kind 2 turns the offer into the state the screen shows.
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

    /**
     * The state the screen shows for the offer, again on each change of the loading flag, of the
     * playing preview and of the download queue (the queued products of this offer).
     */
    @Override
    public final Object apply(Object value) {
        ProductOffer2 offer = (ProductOffer2) value;
        OfferView queue = (OfferView) presenter.downloadService;
        Observable3 queued = queue.observeState().map(state -> {
            HashSet ids = new HashSet();
            synchronized (queue.products) {
                for (ProductOffer2 each : queue.products) {
                    if (each.getId() == offer.getId()) {
                        ids.add(Long.valueOf(each.getId()));
                    }
                }
            }
            return ids;
        });
        DownloadInfo download = new DownloadInfo(Long.valueOf(offer.details != null ? offer.details.size : 0L));
        OfferStateBuilder builder = new MultiCaseAdapter(presenter, 0, new Pair3(offer, Boolean.valueOf(presenter.installationRequested)));
        return Observable3.combineLatest(presenter.isVisible, presenter.downloadState, queued,
                (visible, playing, ids) -> builder.buildOfferState(visible, playing, download, ids));
    }

    @Override
    public final void accept(Object view, Object value) {
        ProductOffer2 offer = (ProductOffer2) presenter.offerSubject.getValue();
        if (offer != null) {
            ((StoreOfferDetailsFragment) view).handleOfferClick(offer, false);
        }
    }
}
