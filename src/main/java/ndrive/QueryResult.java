package ndrive;

/**
 * What a catalogue query finds (ItemCatalog.fetch): its records; select() gives each as the object
 * its category's client makes of it (SwitchFunction kind 2), ofType(..) keeps those of one class.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class QueryResult extends Observable3 {
    public final ItemCatalog catalog;

    public QueryResult(Object source, ItemCatalog catalog) {
        super(source);
        this.catalog = catalog;
    }

    public final QueryResult select() {
        SwitchFunction asObject = new SwitchFunction(catalog, 2);
        return new QueryResult(flatMap(record -> Pipeline.toCore(asObject.invoke(record))), catalog);
    }

    public final QueryResult ofType(Class type) {
        return new QueryResult(filter(type::isInstance), catalog);
    }
}
