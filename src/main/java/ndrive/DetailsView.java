package ndrive;

/** The place details screen as DetailsPresenter drives it (phone and car). */
public interface DetailsView {
    void renderDetails(DetailsState state);

    void updateDistance(String distance);

    void openCreateFavourite(SearchResult2 place);

    /** Opens place in place of the one shown. */
    void openPlace(SearchResult2 place);

    /** The picked stop is too close to the current one. */
    void showTooClose();

    void showInterstitial();
}
