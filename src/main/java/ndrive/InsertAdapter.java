package ndrive;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts rows of one table through one shared statement (Room's insertion adapter): getSql() is
 * the INSERT text, bindValues() binds one row's values to it. The caller runs it inside its
 * transaction. Made with a data access object, it inserts into that object's table: kind 0 skips a
 * row whose id is taken, kind 1 replaces it; values are bound in the table's column order, and an
 * id of 0 binds NULL, so the database gives the row a new id.
 */
public class InsertAdapter extends InsertStatementAdapter {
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
    public final String createQuery() {
        return getSql();
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        bindValues(statement, item);
    }
}
