package ndrive;

import com.sysator.ui.details.DetailsPresenter;

/** Kind 11: the place's stored favourite (or null) becomes the presenter's current favourite. */
public final class PresenterConsumer implements Acceptor {
    public final DetailsPresenter presenter;
    public final int kind;

    public PresenterConsumer(DetailsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void accept(Object favourite) {
        presenter.setFavourite((Favourite) favourite);
    }
}
