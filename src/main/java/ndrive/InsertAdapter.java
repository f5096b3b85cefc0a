package ndrive;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Inserts rows of one table through one shared statement (Room's insertion adapter): getSql() is
 * the INSERT text, bindValues() binds one row's values to it. The caller runs it inside its
 * transaction.
 */
public abstract class InsertAdapter extends SharedStatement {
    public InsertAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract String getSql();

    public abstract void bindValues(SupportSQLiteStatement statement, Object item);

    @Override
    public final String sql() {
        return getSql();
    }

    /** Inserts item; answers its row id (-1 when the conflict rule skipped it). */
    public final long insertAndReturnId(Object item) {
        SupportSQLiteStatement statement = acquire();
        try {
            bindValues(statement, item);
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    /** Inserts each item in order; answers their row ids in the same order. */
    public final ArrayList<Long> insertAndReturnIdsList(List items) {
        SupportSQLiteStatement statement = acquire();
        try {
            ArrayList<Long> ids = new ArrayList<>(items.size());
            for (Object item : items) {
                bindValues(statement, item);
                ids.add(statement.executeInsert());
            }
            return ids;
        } finally {
            release(statement);
        }
    }
}
