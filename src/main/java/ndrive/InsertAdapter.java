package ndrive;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Inserts rows of one table through one shared statement (Room's insertion adapter): getSql() is
 * the INSERT text, bindValues() binds one row's values to it. The caller runs it inside its
 * transaction. Made with a data access object, it inserts into that object's table: kind 0 skips a
 * row whose id is taken, kind 1 replaces it; values are bound in the table's column order, and an
 * id of 0 binds NULL, so the database gives the row a new id.
 */
public class InsertAdapter extends SharedStatement {
    private final String table;
    private final int kind;

    public InsertAdapter(RoomDatabase database) {
        this((String) null, database, 0);
    }

    public InsertAdapter(BaseDao dao, RoomDatabase database, int kind) {
        this(dao == null ? null : dao.table, database, kind);
    }

    protected InsertAdapter(String table, RoomDatabase database, int kind) {
        super(database);
        this.table = table;
        this.kind = kind;
    }

    public String getSql() {
        String[] columns = TableRows.columns(table);
        StringBuilder sql = new StringBuilder("INSERT OR ").append(kind == 0 ? "IGNORE" : "REPLACE").append(" INTO `").append(table).append("` (");
        StringBuilder values = new StringBuilder("nullif(?, 0)");
        for (int i = 0; i < columns.length; i++) {
            sql.append(i == 0 ? "`" : ",`").append(columns[i]).append('`');
            if (i > 0) {
                values.append(",?");
            }
        }
        return sql.append(") VALUES (").append(values).append(')').toString();
    }

    public void bindValues(SupportSQLiteStatement statement, Object item) {
        TableRows.bind(statement, 1, TableRows.values(item));
    }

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
