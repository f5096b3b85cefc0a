package ndrive;

/** A listed entry sorted by sortOrder (entries without one go last), then by name and title. */
public final class SortableRecord {
    public final Long sortOrder;
    public final String name;
    public final String title;
    public final String category;

    public SortableRecord(Long sortOrder, String name, String title, String category) {
        this.sortOrder = sortOrder;
        this.name = name;
        this.title = title;
        this.category = category;
    }
}
