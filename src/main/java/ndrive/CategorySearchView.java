package ndrive;

/** The nearby category search screen, as its presenter (NearbyPresenter) hands it states. */
public interface CategorySearchView {
}
