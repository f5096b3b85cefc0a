package ndrive;

import com.sysator.ui.details.DetailsPresenter;

/** Kind 4: once the favourite is updated and synced, the place's details open afresh. */
public final class CompletionAction implements Action {
    public final DetailsPresenter presenter;
    public final int kind;

    public CompletionAction(DetailsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void run() {
        DetailsView view = (DetailsView) presenter.view;
        if (view != null) {
            view.openPlace(presenter.place);
        }
    }
}
