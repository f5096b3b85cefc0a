package ndrive;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room's insertion adapter as FootpathInsertAdapter and InsertAdapter extend it: the subclass gives the INSERT text
 * (createQuery) and binds a row (bind); the ids come back as Room's insert gives them, a list's in
 * an ArrayList. The caller runs it inside its transaction.
 */
public abstract class InsertStatementAdapter extends SharedSQLiteStatement {
    public InsertStatementAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(SupportSQLiteStatement statement, Object value);

    public final long insertAndReturnId(Object item) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, item);
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    public final ArrayList<Long> insertAndReturnIdsList(List items) {
        SupportSQLiteStatement statement = acquire();
        try {
            ArrayList<Long> ids = new ArrayList<>(items.size());
            for (Object item : items) {
                bind(statement, item);
                ids.add(statement.executeInsert());
            }
            return ids;
        } finally {
            release(statement);
        }
    }
}
