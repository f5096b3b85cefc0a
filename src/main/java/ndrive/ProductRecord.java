package ndrive;

/**
 * A stored record with an id: a product the user holds (keyed by id for the licence queries) or an
 * engine event with a name and an end time.
 */
public abstract class ProductRecord {
    public abstract long getId();

    public abstract String name();

    public abstract long end();
}
