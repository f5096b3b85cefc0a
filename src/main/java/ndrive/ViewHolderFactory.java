package ndrive;

import android.view.ViewGroup;

/**
 * Kind 1: shows the rows of a selection list (SelectableItem) with the delegate of their item, and
 * marks the selected ones (the row view is activated).
 */
public final class ViewHolderFactory extends AdapterDelegate {
    public final AdapterDelegate inner;
    public final int kind;

    public ViewHolderFactory(AdapterDelegate inner, int kind) {
        super(inner.layoutRes, SelectableItem.class);
        this.inner = inner;
        this.kind = kind;
    }

    @Override
    public final boolean isForViewType(int position, Object item) {
        return item instanceof SelectableItem && inner.isForViewType(position, ((SelectableItem) item).item);
    }

    @Override
    public final RecyclerViewHolder createViewHolder(ViewGroup parent) {
        return inner.createViewHolder(parent);
    }

    @Override
    public final void bind(RecyclerViewHolder holder, Object item) {
        SelectableItem row = (SelectableItem) item;
        inner.bind(holder, row.item);
        holder.itemView.setActivated(row.selected);
    }
}
