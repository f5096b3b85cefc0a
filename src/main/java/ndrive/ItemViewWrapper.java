/*
 * Immutable wrapper whose two getters return the item view and layout parameters it was built
 * with.
 */
package ndrive;

public final class ItemViewWrapper extends WrapperBase {

    public final ItemViewSourceImpl itemView;
    public final KeyType layoutParams;

    public ItemViewWrapper(ItemViewSourceImpl itemView, KeyType layoutParams) {
        this.itemView = itemView;
        this.layoutParams = layoutParams;
    }

    @Override
    public ItemViewSource getItemView()
    {
        return itemView;
    }

    @Override
    public KeyType getLayoutParams() {
        return layoutParams;
    }
}
