package ndrive;

/** An "Add" record: the result, stored under its own id. */
public final class AddCommand extends Event {
    public final SearchResult value;

    public AddCommand(SearchResult value) {
        super(value.getId());
        this.value = value;
    }
}
