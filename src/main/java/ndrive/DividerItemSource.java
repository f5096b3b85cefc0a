package ndrive;

/** The source of a divider row: its item count. */
public interface DividerItemSource extends ListItemSource {
    int getCount();
}
