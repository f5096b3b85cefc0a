package ndrive;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The insertion adapter of a navigation-info table; kind picks the table and the conflict rule:
 * 1/2 products, 3/4 channel_setting, 7/12 model, 15/16 conversions, 17/18 old_state, 13/14 place_selection_state (the first of
 * each pair skips a row whose id is taken, the second replaces it). Values are bound in the table's
 * column order; an id of 0 binds NULL, so the database gives the row a new id.
 */
public final class EntityInsertionAdapter2 extends InsertAdapter {
    public final int kind;

    public EntityInsertionAdapter2(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String getSql() {
        String conflict;
        String table;
        switch (kind) {
            case 1:
            case 2:
                table = "products";
                break;
            case 3:
            case 4:
                table = "channel_setting";
                break;
            case 7:
            case 12:
                table = "model";
                break;
            case 15:
            case 16:
                table = "conversions";
                break;
            case 17:
            case 18:
                table = "old_state";
                break;
            case 13:
            case 14:
                table = "place_selection_state";
                break;
            default:
                throw new IllegalArgumentException("No insertion adapter of kind " + kind);
        }
        conflict = kind == 1 || kind == 3 || kind == 7 || kind == 15 || kind == 17 || kind == 13 ? "IGNORE" : "REPLACE";
        String[] columns = TableRows.columns(table);
        StringBuilder sql = new StringBuilder("INSERT OR ").append(conflict).append(" INTO `").append(table).append("` (");
        StringBuilder values = new StringBuilder("nullif(?, 0)");
        for (int i = 0; i < columns.length; i++) {
            sql.append(i == 0 ? "`" : ",`").append(columns[i]).append('`');
            if (i > 0) {
                values.append(",?");
            }
        }
        return sql.append(") VALUES (").append(values).append(')').toString();
    }

    @Override
    public final void bindValues(SupportSQLiteStatement statement, Object item) {
        TableRows.bind(statement, 1, TableRows.values(item));
    }
}
