package ndrive;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * Common base of the navigation-info database's data access objects, one per table: the members the
 * dispatcher (ActionDispatcher2) reaches every table through. Rows are keyed by abandon (their id).
 */
public abstract class BaseDao {
    private final RoomDatabase database;
    final String table;

    protected BaseDao(RoomDatabase database, String table) {
        this.database = database;
        this.table = table;
    }

    public abstract long insert(CamperBase entity);

    public abstract long insertOrReplace(CamperBase entity);

    public abstract List<Long> insertAll(List entities);

    public abstract List<Long> insertOrReplaceAll(List entities);

    public abstract int update(CamperBase entity);

    /** Deletes the rows with these ids; answers how many went. */
    public abstract int deleteAll(List<Long> ids);

    public abstract CamperBase findById(long id);

    /** The row nearest to id (in a transaction). */
    public abstract Object findByIdAndKey(long id, String key);

    /** The row whose key column is nearest to key. */
    public abstract Object findByKey(long key);

    /** The first rows, at most limit. */
    public abstract List loadFirst(int limit);

    /** The number of rows whose accept value is accept (every row when null). */
    public int count(String accept) {
        SimpleSQLiteQuery query = accept == null
                ? new SimpleSQLiteQuery("SELECT COUNT(*) FROM " + table)
                : new SimpleSQLiteQuery("SELECT COUNT(*) FROM " + table + " WHERE accept = ?", new Object[]{accept});
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /** Runs query; answers its rows, each as its column values (null, Long, Double, String or byte[]). */
    public List<Object[]> rawQuery(SupportSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        try {
            List<Object[]> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Object[] row = new Object[cursor.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    switch (cursor.getType(i)) {
                        case Cursor.FIELD_TYPE_INTEGER:
                            row[i] = cursor.getLong(i);
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            row[i] = cursor.getDouble(i);
                            break;
                        case Cursor.FIELD_TYPE_STRING:
                            row[i] = cursor.getString(i);
                            break;
                        case Cursor.FIELD_TYPE_BLOB:
                            row[i] = cursor.getBlob(i);
                            break;
                        default:
                            row[i] = null;
                    }
                }
                rows.add(row);
            }
            return rows;
        } finally {
            cursor.close();
        }
    }
}
