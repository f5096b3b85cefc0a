package ndrive;

/** A product whose licence expires, as a settings row: its id and title. */
public final class ExpireItem {
    public final String id;
    public final String title;

    public ExpireItem(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
