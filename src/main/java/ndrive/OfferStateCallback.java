package ndrive;

import com.sysator.ui.store.StoreOfferDetailsPresenter;

import kotlin.Unit;

/**
 * The offer details presenter's checks and reactions: kind 0 lets offer selections through until
 * an install was requested; kind 1 (the connection came back while the offer had failed to load)
 * and kind 2 (a licence error or a purchase answer) load the offer again.
 */
public final class OfferStateCallback implements Predicate, Acceptor {
    public final StoreOfferDetailsPresenter presenter;
    public final int kind;

    public OfferStateCallback(StoreOfferDetailsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        return !presenter.installationRequested;
    }

    @Override
    public final void accept(Object value) {
        if (kind == 1 && !Boolean.TRUE.equals(value)) {
            return;
        }
        presenter.offerUpdates.onNext(Unit.INSTANCE);
    }
}
