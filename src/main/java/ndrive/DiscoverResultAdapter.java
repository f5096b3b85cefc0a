/*
 * RecyclerView delegate for DiscoverItem rows. It claims any item whose class is DiscoverItem or a
 * subclass and builds each row as an initialised DiscoverResultItem wrapped in a
 * DiscoverViewHolder. On bind it pushes the search result's source, name, address, rating,
 * coordinates, a formatted distance, the item index and the ImageLoader into the row view. It adds
 * a click listener only when the item has an owner.
 */
package ndrive;

import android.content.Context;
import android.view.ViewGroup;

import com.sysator.ui.common.lists.views.DiscoverResultItem;

public final class DiscoverResultAdapter extends AdapterDelegate {
    public final ImageLoader actions;
    /**
     * Used only to format the result's distance in bind.
     */
    public final DistanceFormatter priceFormatter;

    public DiscoverResultAdapter(ImageLoader imageLoader, DistanceFormatter distanceFormatter) {
        super(0, DiscoverItem.class);
        this.actions = imageLoader;
        this.priceFormatter = distanceFormatter;
    }

    @Override
    public final boolean isForViewType(int i, Object obj) {
        return DiscoverItem.class.isAssignableFrom(obj.getClass());
    }

    @Override
    public final RecyclerViewHolder createViewHolder(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        DiscoverResultItem discoverResultItem = new DiscoverResultItem(context);
        // The row is initialised once when the holder is created, not on every bind.
        discoverResultItem.init();
        return new DiscoverViewHolder(discoverResultItem);
    }

    @Override
    public final void bind(RecyclerViewHolder recyclerViewHolder, Object obj) {
        DiscoverResultItem discoverResultItem = ((DiscoverViewHolder) recyclerViewHolder).resultItem;
        DiscoverItem discoverItem = (DiscoverItem) obj;
        SearchResult2 searchResult = discoverItem.result;
        // Items without a search result are left unbound.
        if (searchResult != null) {
            Float price = searchResult.distance;
            // A null distance sends null to the row instead of a formatted string; the formatter's
            // second argument is always null here.
            String formattedPrice = price != null ? this.priceFormatter.formatDistance(price, null) : null;
            searchResult.getAddress();
            discoverResultItem.bind(searchResult.getSource(), searchResult.getName(), searchResult.getAddress(), searchResult.getRating(), formattedPrice, this.actions, searchResult.getCoordinates(), discoverItem.index);
            if (discoverItem.owner != null) {
                discoverResultItem.setOnClickListener(new FragmentClickListener(discoverItem, 23));
            }
        }
    }
}
