package ndrive;

/** A list entry of an edit (multi-select) list: the item and whether it is selected. */
public final class SelectableItem {
    public final Object item;
    public final boolean selected;

    public SelectableItem(Object item, boolean selected) {
        this.item = item;
        this.selected = selected;
    }

    public final SelectableItem toggled() {
        return new SelectableItem(item, !selected);
    }
}
