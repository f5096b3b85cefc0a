package ndrive;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Updates a row of a navigation-info table by its id (abandon) with all its columns (Room's update
 * adapter); kind picks the table: 0 lake, 1 data, 3 backdrop, 5 footpaths, 6 capacity, 8 camper.
 * The deletion kinds delete the row by its id instead: 2 doc, 7 globe.
 */
public final class UpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final Object dao;
    public final int kind;

    public UpdateAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        String table;
        switch (kind) {
            case 2:
                return "DELETE FROM `doc` WHERE `abandon` = ?";
            case 7:
                return "DELETE FROM `globe` WHERE `abandon` = ?";
            case 0:
                table = "lake";
                break;
            case 1:
                table = "data";
                break;
            case 3:
                table = "backdrop";
                break;
            case 4:
                table = "forest";
                break;
            case 5:
                table = "footpaths";
                break;
            case 6:
                table = "capacity";
                break;
            case 8:
                table = "camper";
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
        if (kind == 2 || kind == 7) {
            TableRows.bind(statement, 1, new Object[]{values[0]});
            return;
        }
        TableRows.bind(statement, 1, values);
        // The row is found by its id, the first column.
        TableRows.bind(statement, values.length + 1, new Object[]{values[0]});
    }
}
