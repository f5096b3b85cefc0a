package ndrive;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Updates a row of a navigation-info table by its id (abandon) with all its columns (Room's update
 * adapter); kind picks the table: 0 lake, 1 data, 6 capacity.
 */
public final class UpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final BaseDao dao;
    public final int kind;

    public UpdateAdapter(BaseDao dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        String table;
        switch (kind) {
            case 0:
                table = "lake";
                break;
            case 1:
                table = "data";
                break;
            case 6:
                table = "capacity";
                break;
            default:
                throw new IllegalArgumentException("No update adapter of kind " + kind);
        }
        String[] columns = TableRows.columns(table);
        StringBuilder sql = new StringBuilder("UPDATE OR ABORT `").append(table).append("` SET ");
        for (int i = 0; i < columns.length; i++) {
            sql.append(i == 0 ? "`" : ",`").append(columns[i]).append("` = ?");
        }
        return sql.append(" WHERE `abandon` = ?").toString();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object item) {
        Object[] values = TableRows.values(item);
        TableRows.bind(statement, 1, values);
        // The row is found by its id, the first column.
        TableRows.bind(statement, values.length + 1, new Object[]{values[0]});
    }
}
