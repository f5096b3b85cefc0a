/*
 * Binds each SingleResultItem row of the section-button layout: the title shows the result's
 * category name, and a click hands that result to onSectionClicked, which opens
 * DownloadsManageFragment with the result's entries.
 */
package ndrive;

import android.widget.TextView;

import com.kartatech.karta.gps.fr.R;

/** The store list's one-row sections (SingleResultItem): the section's name, opening it when clicked. */
public final class StoreButtonDelegate extends AdapterDelegate {
    public final StoreActionListener listener;

    public StoreButtonDelegate(StoreActionListener listener) {
        super(R.layout.store_section_button_row, SingleResultItem.class);
        this.listener = listener;
    }

    @Override
    public final void bind(RecyclerViewHolder holder, Object item) {
        final ResultPayload result = ((SingleResultItem) item).result;
        ((TextView) holder.itemView.findViewById(R.id.store_section_button_title)).setText(result.status.category.name);
        // The click listener is set again on every bind, so a recycled row opens the result it now
        // shows.
        holder.itemView.setOnClickListener(view -> listener.onSectionClicked(result));
    }
}
