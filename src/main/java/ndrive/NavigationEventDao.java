package ndrive;

import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

/**
 * The navigation-info database's navigation_event table (rows keyed by abandon, as in the other
 * tables): the stored navigation events are dropped by id once they are dealt with.
 */
public final class NavigationEventDao {
    private final RoomDatabase database;

    public NavigationEventDao(RoomDatabase database) {
        this.database = database;
    }

    /** Deletes the events with these ids; answers how many went. */
    public int deleteAll(List<Long> ids) {
        StringBuilder builder = DbUtil.newQueryBuilder(database, "DELETE FROM navigation_event WHERE abandon IN (");
        StringUtil.appendPlaceholders(builder, ids.size());
        builder.append(")");
        SupportSQLiteStatement statement = database.compileStatement(builder.toString());
        int index = 1;
        for (Long id : ids) {
            if (id == null) {
                statement.bindNull(index);
            } else {
                statement.bindLong(index, id);
            }
            ++index;
        }
        database.beginTransaction();
        try {
            int deleted = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return deleted;
        } finally {
            database.endTransaction();
        }
    }
}
