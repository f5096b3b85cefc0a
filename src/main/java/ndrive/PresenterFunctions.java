package ndrive;

import com.sysator.ui.details.DetailsPresenter;

import java.util.Collections;

/**
 * DetailsPresenter's mappers: 0 a fetched place -> its details state, 1 the user's position -> the
 * distance to the place, 2 that distance -> its text.
 */
public final class PresenterFunctions implements Reducer {
    public final DetailsPresenter presenter;
    public final int kind;

    public PresenterFunctions(DetailsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0:
                return Observable3.just(presenter.createRouteRequest(Collections.emptyList(), (SearchResult2) value));
            case 1:
                return CommonUtils.distanceBetween((AddressText) value, presenter.place.getLocation());
            case 2:
                return presenter.resourceProvider.formatDistance((Number) value, Boolean.TRUE);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
