/*
 * List item whose count, selectability and divider flag depend on kind. Kind 0 reads its count and
 * selectability from a SelectableItemSource and is never a divider. Any other kind reads its count
 * from a DividerItemSource, is never selectable and is always a divider.
 */
package ndrive;

/**
 * Selectable list item wrapper.
 */
public final class SelectableListItem extends ListItemBase {
    public final int kind;
    /**
     * Cast per kind in each getter, so a source of the wrong type throws ClassCastException on
     * first use.
     */
    public final ListItemSource source;

    public SelectableListItem(final ListOwner target1, final String target2, final int type, final ListItemSource source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int getItemCount() {
        switch (kind) {
            case 0:
                return ((SelectableItemSource) source).getCount();
            default:
                return ((DividerItemSource) source).getCount();
        }
    }

    @Override
    public final boolean isSelectable() {

        switch (kind) {
            case 0:
                return ((SelectableItemSource) source).isSelectable();
            default:
                return false;
        }
    }

    @Override
    public final boolean isDivider() {
        switch (kind) {
            case 0:
                return false;
            default:
                return true;
        }
    }
}
