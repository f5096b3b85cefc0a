package ndrive;

import java.util.Set;

/** The presenter of the favourites selection screen (QuickFavouritesSelectFragment). */
public final class FavouritesPresenter extends QuickEditPresenter {
    public FavouriteRepository favourites;

    public FavouritesPresenter(Set selectedIds) {
        this.selectedIds = selectedIds;
    }

    /** Every favourite, with the fields the edit screen shows. */
    @Override
    public final Observable3 items() {
        return Observable3.wrap(((FavoritesRepository) favourites).queryPoints(null, null, FavoritesRepository.editableFields, true, true, null));
    }
}
