package ndrive;

/** Builds a statement whose text grows with its arguments (an IN list), on the database it runs on. */
public final class QueryBuilders {
    private QueryBuilders() {
    }

    /** A builder holding start, once the caller is checked not to be inside a suspending transaction. */
    public static StringBuilder startQuery(Database database, String start) {
        database.assertNotSuspendingTransaction();
        return new StringBuilder(start);
    }
}
