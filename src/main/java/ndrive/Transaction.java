package ndrive;

/**
 * A row DispatchHolder.runInTransaction inserts through its insertion adapter (kinds 21 and the
 * default of DispatchHolder(RoomDatabase, int)). No code builds one or reads its columns.
 */
public final class Transaction {
}
