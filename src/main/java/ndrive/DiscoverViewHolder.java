/*
 * Wraps one DiscoverResultItem cell in a recycler view holder and keeps it, typed, in resultItem.
 */
package ndrive;

import com.sysator.ui.common.lists.views.DiscoverResultItem;

/** Holder of one discover result cell. */
public final class DiscoverViewHolder extends RecyclerViewHolder {
    public final DiscoverResultItem resultItem;

    public DiscoverViewHolder(DiscoverResultItem resultItem) {
        super(resultItem);
        this.resultItem = resultItem;
    }
}
