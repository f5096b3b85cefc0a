package ndrive;

/** The store of recorded C-ITS events CitsDataSourceImpl holds: its database, which reads them all as a stream. */
public interface EventStore {
    Database getDatabase();

    interface Database {
        QuerySource queryAll();
    }
}
