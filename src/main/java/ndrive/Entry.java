package ndrive;

/**
 * One named entry of an item's list (the primary and secondary entries RouteOptionsMapper copies
 * from an update, the four EntryQuad holds): its name, value, count and description.
 */
public final class Entry {
    public final String name;
    public final Object value;
    public final Number count;
    public final String description;

    public Entry(String name, Object value, Number count, String description) {
        this.name = name;
        this.value = value;
        this.count = count;
        this.description = description;
    }
}
