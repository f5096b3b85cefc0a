package ndrive;

/**
 * Steps over a quick edit screen's rows. Kind 1 maps a row to its SelectableItem; kind 2 keeps the
 * selected favourites, kind 3 the selected recents.
 */
public final class ItemFunctions implements Reducer, Predicate {
    public final int kind;

    public ItemFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object row) {
        return (SelectableItem) row;
    }

    @Override
    public final boolean test(Object value) {
        SelectableItem row = (SelectableItem) value;
        if (!row.selected) {
            return false;
        }
        return kind == 2 ? row.item instanceof Favourite : row.item instanceof Candidate;
    }
}
