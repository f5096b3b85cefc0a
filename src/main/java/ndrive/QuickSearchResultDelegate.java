package ndrive;

import com.sysator.ui.quick_search.QuickSearchTextFragment;

/** The result rows of the quick search list (phone row): a tap opens the result's details. */
public final class QuickSearchResultDelegate extends BaseResultDelegate {
    public final QuickSearchTextFragment fragment;

    public QuickSearchResultDelegate(QuickSearchTextFragment fragment, DistanceFormatter distanceFormatter, ScreenNavigator screenNavigator, ImageLoader imageLoader) {
        super(distanceFormatter, screenNavigator, imageLoader, 1);
        this.fragment = fragment;
    }

    /** The list holds each hit as a SearchResultItem (with its provider for the section headers). */
    @Override
    public boolean isForViewType(int position, Object item) {
        return item instanceof SearchResultItem;
    }

    @Override
    public void bind(RecyclerViewHolder holder, Object item) {
        super.bind(holder, ((SearchResultItem) item).result);
    }
}
