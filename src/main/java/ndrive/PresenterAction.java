package ndrive;

import com.sysator.ui.store.StoreOfferDetailsPresenter;

/**
 * A presenter's reaction to a value: kind 6 turns the map's traffic layer to the other state from
 * the one it is in; kind 12 marks that the offer selected on the offer details screen is to be
 * installed.
 */
public final class PresenterAction implements Invoker {
    public final Object presenter;
    public final int kind;

    public PresenterAction(Object presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 6) {
            ((MapViewerPresenter) presenter).trafficLayer.setShown(!Boolean.TRUE.equals(value));
        } else if (value != null) {
            ((StoreOfferDetailsPresenter) presenter).installationRequested = true;
        }
        return kotlin.Unit.INSTANCE;
    }
}
