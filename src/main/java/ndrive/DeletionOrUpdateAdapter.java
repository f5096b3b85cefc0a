package ndrive;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Updates a navigation-info row by its id (abandon) with all its columns (Room's update adapter),
 * or deletes it by its id (kind 0, old_state; kind 4, place_selection_state); kind picks the table: 1 products, 2 channel_setting,
 * 3 model, 5 conversions.
 */
public final class DeletionOrUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final int kind;

    public DeletionOrUpdateAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        String table;
        switch (kind) {
            case 0:
                return "DELETE FROM `old_state` WHERE `abandon` = ?";
            case 4:
                return "DELETE FROM `place_selection_state` WHERE `abandon` = ?";
            case 1:
                table = "products";
                break;
            case 2:
                table = "channel_setting";
                break;
            case 3:
                table = "model";
                break;
            case 5:
                table = "conversions";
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
        if (kind == 0 || kind == 4) {
            TableRows.bind(statement, 1, new Object[]{values[0]});
            return;
        }
        TableRows.bind(statement, 1, values);
        // The row is found by its id, the first column.
        TableRows.bind(statement, values.length + 1, new Object[]{values[0]});
    }
}
