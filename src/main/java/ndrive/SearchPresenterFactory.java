package ndrive;

import com.sysator.automotive.ui.nearby.AutomotiveCategorySearchFragment;

/**
 * Builds the car category screen's presenter from the fragment's category (read in its onCreate
 * before this runs) and the place the screen was opened with.
 */
public final class SearchPresenterFactory implements Callable2 {
    public final AutomotiveCategorySearchFragment fragment;
    public final SearchResult2 searchResult;

    public SearchPresenterFactory(AutomotiveCategorySearchFragment fragment, SearchResult2 searchResult) {
        this.fragment = fragment;
        this.searchResult = searchResult;
    }

    @Override
    public final Object call() {
        return new CategorySearchPresenter(fragment.poiCategory, searchResult);
    }
}
