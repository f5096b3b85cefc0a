package ndrive;

/** The list a SelectableListItem is made for. */
public interface ListOwner {
}
