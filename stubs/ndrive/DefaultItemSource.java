// Stand-in for the reactive library's internal source that starts its observers with a default item.
package ndrive;

public final class DefaultItemSource {
    public final Object defaultItem;

    public DefaultItemSource(Object defaultItem) {
        this.defaultItem = defaultItem;
    }
}
