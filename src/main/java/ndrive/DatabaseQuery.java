package ndrive;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A read of the app's Room database with its arguments bound by index: acquire takes a pooled
 * Room query for argCount arguments, release hands it back once the cursor is closed.
 */
public final class DatabaseQuery implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private DatabaseQuery(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static DatabaseQuery acquire(int argCount, String sql) {
        return new DatabaseQuery(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    public void bindNull(int index) {
        query.bindNull(index);
    }

    public void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }
}
