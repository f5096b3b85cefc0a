package ndrive;

import java.util.Map;

public interface Registry {

    /**
     * Built once, when the interface is initialized; each createEmptyTable call returns a new
     * TableSnapshot.
     */
    TableSnapshot EMPTY_TABLE = createEmptyTable();

    static TableSnapshot createEmptyTable() {
        Object emptyTable = EmptyTables.EMPTY;
        Map map = EmptyTables.EMPTY;
        TableSnapshot result = new TableSnapshot();
        return result;
    }

    public Map getEntries();

    /** Keeps the entry under its name, in place of one of the same name. */
    default void register(Entry entry) {
        getEntries().put(entry.name, entry);
    }
}
