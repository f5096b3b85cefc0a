package ndrive;

import com.sysator.ui.details.DetailsFragment;

/**
 * The details screen and its place, handed to the photo thumbnails and the reviews header: a
 * thumbnail opens the picture full screen from fragment, "view all" opens the place's page.
 */
public final class ResultCallback {
    public final DetailsFragment fragment;
    public final SearchResult2 searchResult;

    public ResultCallback(DetailsFragment fragment, SearchResult2 searchResult) {
        this.fragment = fragment;
        this.searchResult = searchResult;
    }

    public final void onHeaderClick() {
        new ActionCallback(fragment, searchResult, 2).onClick(null);
    }
}
