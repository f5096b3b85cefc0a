package ndrive;

/**
 * A list row that is its layout plus a tap listener: the whole row opens what the item's listener
 * opens (the car settings update row).
 */
public final class LayoutRowDelegate extends AdapterDelegate {
    public LayoutRowDelegate(Class itemClass, int layoutRes, int kind) {
        super(layoutRes, itemClass);
    }

    @Override
    public final void bind(RecyclerViewHolder holder, Object item) {
        holder.itemView.setOnClickListener(((UpdateRowItem) item).clickListener);
    }
}
