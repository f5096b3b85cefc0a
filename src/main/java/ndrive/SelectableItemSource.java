package ndrive;

/** The source of a selectable row: its item count and whether it can be selected now. */
public interface SelectableItemSource extends ListItemSource {
    int getCount();

    boolean isSelectable();
}
