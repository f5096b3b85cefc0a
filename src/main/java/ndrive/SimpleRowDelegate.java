package ndrive;

import android.view.ViewGroup;

import com.kartatech.karta.gps.fr.R;

/** The store list's empty rows (SpacerItem): a blank view of the item's height. */
public final class SimpleRowDelegate extends AdapterDelegate {

    public SimpleRowDelegate() {
        super(R.layout.store_spacer_row, SpacerItem.class);
    }

    @Override
    public final void bind(RecyclerViewHolder holder, Object item) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        params.height = ((SpacerItem) item).height;
        holder.itemView.setLayoutParams(params);
    }
}
