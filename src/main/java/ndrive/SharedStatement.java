package ndrive;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * A statement the database compiles once and hands out again (Room's shared statement): sql() is
 * its text; acquire() gives it, release() takes it back.
 */
public abstract class SharedStatement extends SharedSQLiteStatement implements SharedSqlQuery {
    public SharedStatement(RoomDatabase database) {
        super(database);
    }

    public abstract String sql();

    @Override
    protected final String createQuery() {
        return sql();
    }
}
