package ndrive;

import java.util.List;

/**
 * Delivers queried offers to the offer list: they are kept as the list's offers (see
 * OffersViewModel.onOffersLoaded). ids and showPlaceholder are those the query was made with.
 */
public final class LoadOffersCallback implements PairCallback {
    public final OffersViewModel viewModel;
    public final boolean showPlaceholder;
    public final List ids;

    public LoadOffersCallback(OffersViewModel viewModel, boolean showPlaceholder, List ids) {
        this.viewModel = viewModel;
        this.showPlaceholder = showPlaceholder;
        this.ids = ids;
    }

    @Override
    public final void accept(Object view, Object offers) {
        viewModel.onOffersLoaded((List) offers);
    }
}
