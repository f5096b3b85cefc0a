package ndrive;

/** Where a SelectableListItem reads its count (SelectableItemSource, DividerItemSource). */
public interface ListItemSource {
}
