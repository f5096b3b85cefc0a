/*
 * Stores and reads rows of the SQLite table "capacity" through Room. Every read maps the same ten
 * columns into a CapacityRecord, turns the integer back_end_points into a boolean, and maps
 * backdrop_overlay through DispatchAdapter.forIndex. Writes run inside a database transaction,
 * either through the insert and update adapters, through SQL built for a list of abandon ids, or
 * through shared statements. The back_end_points flag links two methods: findUnsynced returns rows
 * where it is 0, and insertIndex sets it to 1 for chosen abandon ids. Each read releases its
 * cursor and query in a finally block.
 */
package ndrive;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CapacityDao extends BaseDao {
    public final DispatchAdapter capacityConverter = new DispatchAdapter(23);
    /**
     * Every query, statement and transaction in this class runs on this one database. It is the
     * same instance given to the superclass and to each adapter and statement holder.
     */
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    public final InsertAdapter upsertAdapter;
    public final UpdateAdapter updateAdapter;
    /**
     * Compiled statement used only by executeUpdate, which acquires it at the start of each call
     * and releases it in its finally block.
     */
    public final CapacityDeleteStatement updateStatement;
    /**
     * Compiled statement used only by executeDelete, in the same acquire and release pattern as
     * updateStatement.
     */
    public final DeleteSqlQuery deleteQuery;

    public CapacityDao(RoomDatabase appDatabase) {
        // The superclass gets the same database and the table name "capacity" that the SQL strings
        // below use.
        super(appDatabase, "capacity");
        this.database = appDatabase;
        // insertAdapter backs insert and insertAll. upsertAdapter backs insertOrReplaceAll and
        // insertOrReplace.
        this.insertAdapter = new InsertAdapter(this, appDatabase, 0);
        this.upsertAdapter = new InsertAdapter(this, appDatabase, 1);
        new AtomicBoolean(false);
        // Backs update(CamperBase).
        this.updateAdapter = new UpdateAdapter(this, appDatabase, 6);
        new AtomicBoolean(false);
        this.updateStatement = new CapacityDeleteStatement(appDatabase, 1);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteQuery = new DeleteSqlQuery(appDatabase, 28);
    }

    /**
     * Returns up to limit rows whose back_end_points is 0, highest abbreviation first. For
     * example, limit 2 with unflagged rows of abbreviation 5, 9 and 7 returns the rows for 9 and
     * 7. No match gives an empty list.
     */
    public final List findUnsynced(int limit) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM capacity WHERE back_end_points = ? ORDER BY abbreviation DESC LIMIT ?", 2);
        // Placeholder 1 is fixed to 0, so only rows whose flag insertIndex has not set are chosen.
        query.bindLong(1, 0);
        query.bindLong(2, limit);
        RoomDatabase appDatabase = this.database;
        // Room throws here when called on the main thread, so callers must run this read on a
        // background thread.
        appDatabase.assertNotMainThread();
        Cursor cursor = appDatabase.query(query);
        try {
            // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws if a column is missing, so a schema change fails here instead of reading the
            // wrong column.
            int abandonIdx = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int avoidsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "avoids");
            int axlesIdx = CursorUtil.getColumnIndexOrThrow(cursor, "axles");
            int acceptIdx = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            int depositIdx = CursorUtil.getColumnIndexOrThrow(cursor, "deposit");
            int globallyIdx = CursorUtil.getColumnIndexOrThrow(cursor, "globally");
            int abbreviationIdx = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int backEndPointsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            int backdropOverlayIdx = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop_overlay");
            int miniHeaderIdx = CursorUtil.getColumnIndexOrThrow(cursor, "mini_header_action_icon_big");
            // The list is sized to the row count, which is at most limit.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long abandon = cursor.getLong(abandonIdx);
                // Text columns may be NULL and become Java null. The long and int columns are read
                // without a null check.
                String avoids = cursor.isNull(avoidsIdx) ? null : cursor.getString(avoidsIdx);
                long axles = cursor.getLong(axlesIdx);
                String accept = cursor.isNull(acceptIdx) ? null : cursor.getString(acceptIdx);
                String deposit = cursor.isNull(depositIdx) ? null : cursor.getString(depositIdx);
                String globally = cursor.isNull(globallyIdx) ? null : cursor.getString(globallyIdx);
                long abbreviation = cursor.getLong(abbreviationIdx);
                // Any non-zero stored value counts as true, not just 1.
                boolean synced = cursor.getInt(backEndPointsIdx) != 0;
                int backdropOverlay = cursor.getInt(backdropOverlayIdx);
                this.capacityConverter.getClass();
                // The arguments follow the column order above, with the mapped backdrop_overlay in
                // ninth place and the nullable mini_header_action_icon_big last. Reordering
                // columns means changing this call and the same call in the other readers.
                arrayList.add(new CapacityRecord(abandon, avoids, axles, accept, deposit, globally, abbreviation, synced, DispatchAdapter.forIndex(backdropOverlay), cursor.isNull(miniHeaderIdx) ? null : cursor.getString(miniHeaderIdx)));
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the query happen even when mapping throws, so no
            // cursor stays open.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final CamperBase findById(long id) {
        // Starts true and is set to false only when back_end_points is 0, the same rule the list
        // readers use.
        boolean synced = true;
        // An IN list with one placeholder matches exactly abandon = id. Only the first row is
        // read.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM capacity WHERE abandon IN (?)", 1);
        query.bindLong(1, id);
        RoomDatabase appDatabase = this.database;
        appDatabase.assertNotMainThread();
        Cursor cursor = appDatabase.query(query);
        try {
            int abandonIdx = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int avoidsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "avoids");
            int axlesIdx = CursorUtil.getColumnIndexOrThrow(cursor, "axles");
            int acceptIdx = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            int depositIdx = CursorUtil.getColumnIndexOrThrow(cursor, "deposit");
            int globallyIdx = CursorUtil.getColumnIndexOrThrow(cursor, "globally");
            int abbreviationIdx = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int backEndPointsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            int backdropOverlayIdx = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop_overlay");
            int miniHeaderIdx = CursorUtil.getColumnIndexOrThrow(cursor, "mini_header_action_icon_big");
            CapacityRecord record = null;
            if (cursor.moveToFirst()) {
                String miniHeader = null;
                long abandon = cursor.getLong(abandonIdx);
                String avoids = cursor.isNull(avoidsIdx) ? null : cursor.getString(avoidsIdx);
                long axles = cursor.getLong(axlesIdx);
                String accept = cursor.isNull(acceptIdx) ? null : cursor.getString(acceptIdx);
                String deposit = cursor.isNull(depositIdx) ? null : cursor.getString(depositIdx);
                String globally = cursor.isNull(globallyIdx) ? null : cursor.getString(globallyIdx);
                long abbreviation = cursor.getLong(abbreviationIdx);
                if (cursor.getInt(backEndPointsIdx) == 0) {
                    synced = false;
                }
                int backdropOverlay = cursor.getInt(backdropOverlayIdx);
                this.capacityConverter.getClass();
                UserSession forIndex = DispatchAdapter.forIndex(backdropOverlay);
                if (!cursor.isNull(miniHeaderIdx)) {
                    miniHeader = cursor.getString(miniHeaderIdx);
                }
                record = new CapacityRecord(abandon, avoids, axles, accept, deposit, globally, abbreviation, synced, forIndex, miniHeader);
            }
            return record;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final int update(CamperBase entry) {
        // Throws ClassCastException if entry is not a CapacityRecord.
        CapacityRecord record = (CapacityRecord) entry;
        RoomDatabase appDatabase = this.database;
        appDatabase.assertNotMainThread();
        // setTransactionSuccessful is reached only when handle returns normally. If handle throws,
        // endTransaction in the finally block ends the transaction without marking it successful,
        // so the change is rolled back.
        appDatabase.beginTransaction();
        try {
            // Returns the count that updateAdapter reports for this record.
            int count = this.updateAdapter.handle(record);
            appDatabase.setTransactionSuccessful();
            return count;
        } finally {
            appDatabase.endTransaction();
        }
    }

    @Override
    public final long insert(CamperBase entry) {
        CapacityRecord record = (CapacityRecord) entry;
        RoomDatabase appDatabase = this.database;
        appDatabase.assertNotMainThread();
        appDatabase.beginTransaction();
        try {
            long rowId = this.insertAdapter.insertAndReturnId(record);
            appDatabase.setTransactionSuccessful();
            return rowId;
        } finally {
            appDatabase.endTransaction();
        }
    }

    @Override
    public final ArrayList insertOrReplaceAll(List list) {
        RoomDatabase appDatabase = this.database;
        appDatabase.assertNotMainThread();
        appDatabase.beginTransaction();
        try {
            ArrayList rowIds = this.upsertAdapter.insertAndReturnIdsList(list);
            appDatabase.setTransactionSuccessful();
            return rowIds;
        } finally {
            appDatabase.endTransaction();
        }
    }

    /**
     * Sets back_end_points to 1 for every row whose abandon is in the list and returns the number
     * of rows changed. For example, [7, 9] builds "UPDATE capacity SET back_end_points = ? WHERE
     * abandon in (?,?)" and binds 1, 7, 9.
     */
    public final int insertIndex(ArrayList arrayList) {
        RoomDatabase appDatabase = this.database;
        StringBuilder builder = DbUtil.newQueryBuilder(appDatabase, "UPDATE capacity SET back_end_points = ? WHERE abandon in (");
        StringUtil.appendPlaceholders(builder, arrayList.size());
        // The SQL is built and compiled before the transaction begins. The number of placeholders
        // equals the list size, so each list size gives a different statement text.
        SupportSQLiteStatement statement = appDatabase.compileStatement(builder.append(")").toString());
        // Placeholder 1 is the new flag value, so the ids are bound from index 2 onward.
        statement.bindLong(1, 1);
        int index = 2;
        // Each element must be a Long, or the loop throws ClassCastException.
        for (Long id : (ArrayList<Long>) arrayList) {
            // A null element is bound as SQL NULL. abandon IN (NULL) is never true in SQL, so that
            // element updates no row.
            if (id == null) {
                statement.bindNull(index);
            } else {
                statement.bindLong(index, id);
            }
            index++;
        }
        appDatabase.beginTransaction();
        try {
            int count = statement.executeUpdateDelete();
            appDatabase.setTransactionSuccessful();
            return count;
        } finally {
            appDatabase.endTransaction();
        }
    }

    @Override
    public final Object findByIdAndKey(long target, String key) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM capacity WHERE avoids = ? ORDER BY ABS(axles - ?) ASC LIMIT 1", 2);
        boolean synced = true;
        query.bindString(1, key);
        query.bindLong(2, target);
        RoomDatabase appDatabase = this.database;
        appDatabase.assertNotMainThread();
        Cursor cursor = appDatabase.query(query);
        Object result;
        try {
            int abandonIdx = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int avoidsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "avoids");
            int axlesIdx = CursorUtil.getColumnIndexOrThrow(cursor, "axles");
            int acceptIdx = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            int depositIdx = CursorUtil.getColumnIndexOrThrow(cursor, "deposit");
            int globallyIdx = CursorUtil.getColumnIndexOrThrow(cursor, "globally");
            int abbreviationIdx = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int backEndPointsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            int backdropOverlayIdx = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop_overlay");
            int miniHeaderIdx = CursorUtil.getColumnIndexOrThrow(cursor, "mini_header_action_icon_big");
            String miniHeader = null;
            // Stays null when no row matches, which is what the method then returns.
            result = null;
            if (cursor.moveToFirst()) {
                long abandon = cursor.getLong(abandonIdx);
                String avoids = cursor.isNull(avoidsIdx) ? null : cursor.getString(avoidsIdx);
                long axles = cursor.getLong(axlesIdx);
                String accept = cursor.isNull(acceptIdx) ? null : cursor.getString(acceptIdx);
                String deposit = cursor.isNull(depositIdx) ? null : cursor.getString(depositIdx);
                String globally = cursor.isNull(globallyIdx) ? null : cursor.getString(globallyIdx);
                long abbreviation = cursor.getLong(abbreviationIdx);
                if (cursor.getInt(backEndPointsIdx) == 0) {
                    synced = false;
                }
                int backdropOverlay = cursor.getInt(backdropOverlayIdx);
                this.capacityConverter.getClass();
                UserSession forIndex = DispatchAdapter.forIndex(backdropOverlay);
                if (!cursor.isNull(miniHeaderIdx)) {
                    miniHeader = cursor.getString(miniHeaderIdx);
                    result = miniHeader;
                }
                // The record replaces whatever was stored in result above, so a found row always
                // returns a CapacityRecord.
                result = new CapacityRecord(abandon, avoids, axles, accept, deposit, globally, abbreviation, synced, forIndex, miniHeader);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return result;
    }

    @Override
    public final ArrayList insertAll(List list) {
        RoomDatabase appDatabase = this.database;
        appDatabase.assertNotMainThread();
        appDatabase.beginTransaction();
        try {
            ArrayList rowIds = this.insertAdapter.insertAndReturnIdsList(list);
            appDatabase.setTransactionSuccessful();
            return rowIds;
        } finally {
            appDatabase.endTransaction();
        }
    }

    @Override
    public final CamperBase findByKey(long target) {
        boolean synced = true;
        RoomSQLiteQuery stopped = RoomSQLiteQuery.acquire("SELECT * FROM capacity ORDER BY ABS(axles - ?) ASC LIMIT 1", 1);
        stopped.bindLong(1, target);
        RoomDatabase appDatabase = this.database;
        appDatabase.assertNotMainThread();
        Cursor cursor = appDatabase.query(stopped);
        try {
            int abandonIdx = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int avoidsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "avoids");
            int axlesIdx = CursorUtil.getColumnIndexOrThrow(cursor, "axles");
            int acceptIdx = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            int depositIdx = CursorUtil.getColumnIndexOrThrow(cursor, "deposit");
            int globallyIdx = CursorUtil.getColumnIndexOrThrow(cursor, "globally");
            int abbreviationIdx = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int backEndPointsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            int backdropOverlayIdx = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop_overlay");
            int miniHeaderIdx = CursorUtil.getColumnIndexOrThrow(cursor, "mini_header_action_icon_big");
            CapacityRecord record = null;
            if (cursor.moveToFirst()) {
                String miniHeader = null;
                long abandon = cursor.getLong(abandonIdx);
                String avoids = cursor.isNull(avoidsIdx) ? null : cursor.getString(avoidsIdx);
                long axles = cursor.getLong(axlesIdx);
                String accept = cursor.isNull(acceptIdx) ? null : cursor.getString(acceptIdx);
                String deposit = cursor.isNull(depositIdx) ? null : cursor.getString(depositIdx);
                String globally = cursor.isNull(globallyIdx) ? null : cursor.getString(globallyIdx);
                long abbreviation = cursor.getLong(abbreviationIdx);
                if (cursor.getInt(backEndPointsIdx) == 0) {
                    synced = false;
                }
                int backdropOverlay = cursor.getInt(backdropOverlayIdx);
                this.capacityConverter.getClass();
                UserSession forIndex = DispatchAdapter.forIndex(backdropOverlay);
                if (!cursor.isNull(miniHeaderIdx)) {
                    miniHeader = cursor.getString(miniHeaderIdx);
                }
                record = new CapacityRecord(abandon, avoids, axles, accept, deposit, globally, abbreviation, synced, forIndex, miniHeader);
            }
            return record;
        } finally {
            cursor.close();
            stopped.release();
        }
    }

    /**
     * Returns up to i rows whose accept equals key, highest abbreviation first. A null key binds
     * NULL, and accept = NULL is never true in SQL, so a null key gives an empty list.
     */
    public final List unfoldRouteSettings(int i, String key) {
        RoomSQLiteQuery builder = RoomSQLiteQuery.acquire("SELECT * FROM capacity WHERE accept = ? ORDER BY abbreviation DESC LIMIT ?", 2);
        if (key == null) {
            builder.bindNull(1);
        } else {
            builder.bindString(1, key);
        }
        builder.bindLong(2, i);
        RoomDatabase appDatabase = this.database;
        appDatabase.assertNotMainThread();
        Cursor cursor = appDatabase.query(builder);
        try {
            int abandonIdx = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int avoidsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "avoids");
            int axlesIdx = CursorUtil.getColumnIndexOrThrow(cursor, "axles");
            int acceptIdx = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            int depositIdx = CursorUtil.getColumnIndexOrThrow(cursor, "deposit");
            int globallyIdx = CursorUtil.getColumnIndexOrThrow(cursor, "globally");
            int abbreviationIdx = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int backEndPointsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            int backdropOverlayIdx = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop_overlay");
            int miniHeaderIdx = CursorUtil.getColumnIndexOrThrow(cursor, "mini_header_action_icon_big");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long abandon = cursor.getLong(abandonIdx);
                String avoids = cursor.isNull(avoidsIdx) ? null : cursor.getString(avoidsIdx);
                long axles = cursor.getLong(axlesIdx);
                String accept = cursor.isNull(acceptIdx) ? null : cursor.getString(acceptIdx);
                String deposit = cursor.isNull(depositIdx) ? null : cursor.getString(depositIdx);
                String globally = cursor.isNull(globallyIdx) ? null : cursor.getString(globallyIdx);
                long abbreviation = cursor.getLong(abbreviationIdx);
                boolean synced = cursor.getInt(backEndPointsIdx) != 0;
                int backdropOverlay = cursor.getInt(backdropOverlayIdx);
                this.capacityConverter.getClass();
                arrayList.add(new CapacityRecord(abandon, avoids, axles, accept, deposit, globally, abbreviation, synced, DispatchAdapter.forIndex(backdropOverlay), cursor.isNull(miniHeaderIdx) ? null : cursor.getString(miniHeaderIdx)));
            }
            return arrayList;
        } finally {
            cursor.close();
            builder.release();
        }
    }

    /**
     * Binds value as the only parameter of the shared updateStatement, runs it in a transaction,
     * and returns the number of rows it changed.
     */
    public final int executeUpdate(long value) {
        RoomDatabase appDatabase = this.database;
        appDatabase.assertNotMainThread();
        SharedStatement holder = this.updateStatement;
        SupportSQLiteStatement statement = holder.acquire();
        statement.bindLong(1, value);
        appDatabase.beginTransaction();
        try {
            int count = statement.executeUpdateDelete();
            appDatabase.setTransactionSuccessful();
            return count;
        } finally {
            appDatabase.endTransaction();
            // The statement goes back to its holder after the transaction ends, including when
            // execution throws. Later calls therefore find it available again.
            holder.release(statement);
        }
    }

    @Override
    public final long insertOrReplace(CamperBase entry) {
        CapacityRecord record = (CapacityRecord) entry;
        RoomDatabase appDatabase = this.database;
        appDatabase.assertNotMainThread();
        appDatabase.beginTransaction();
        try {
            long rowId = this.upsertAdapter.insertAndReturnId(record);
            appDatabase.setTransactionSuccessful();
            return rowId;
        } finally {
            appDatabase.endTransaction();
        }
    }

    /**
     * Returns rows whose avoids equals key and whose backdrop_overlay equals boundLat, highest
     * abbreviation first. A null key matches nothing, as in unfoldRouteSettings.
     */
    public final List animEditPoiPosted(int boundLat, String key) {
        RoomSQLiteQuery builder = RoomSQLiteQuery.acquire("SELECT * FROM capacity WHERE avoids = ? AND backdrop_overlay = ? ORDER BY abbreviation DESC LIMIT ?", 3);
        if (key == null) {
            builder.bindNull(1);
        } else {
            builder.bindString(1, key);
        }
        builder.bindLong(2, boundLat);
        // The LIMIT placeholder is fixed to 1, so the list holds at most one record.
        builder.bindLong(3, 1);
        RoomDatabase appDatabase = this.database;
        appDatabase.assertNotMainThread();
        Cursor cursor = appDatabase.query(builder);
        try {
            int abandonIdx = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int avoidsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "avoids");
            int axlesIdx = CursorUtil.getColumnIndexOrThrow(cursor, "axles");
            int acceptIdx = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            int depositIdx = CursorUtil.getColumnIndexOrThrow(cursor, "deposit");
            int globallyIdx = CursorUtil.getColumnIndexOrThrow(cursor, "globally");
            int abbreviationIdx = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int backEndPointsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            int backdropOverlayIdx = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop_overlay");
            int miniHeaderIdx = CursorUtil.getColumnIndexOrThrow(cursor, "mini_header_action_icon_big");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long abandon = cursor.getLong(abandonIdx);
                String avoids = cursor.isNull(avoidsIdx) ? null : cursor.getString(avoidsIdx);
                long axles = cursor.getLong(axlesIdx);
                String accept = cursor.isNull(acceptIdx) ? null : cursor.getString(acceptIdx);
                String deposit = cursor.isNull(depositIdx) ? null : cursor.getString(depositIdx);
                String globally = cursor.isNull(globallyIdx) ? null : cursor.getString(globallyIdx);
                long abbreviation = cursor.getLong(abbreviationIdx);
                boolean synced = cursor.getInt(backEndPointsIdx) != 0;
                int backdropOverlay = cursor.getInt(backdropOverlayIdx);
                this.capacityConverter.getClass();
                arrayList.add(new CapacityRecord(abandon, avoids, axles, accept, deposit, globally, abbreviation, synced, DispatchAdapter.forIndex(backdropOverlay), cursor.isNull(miniHeaderIdx) ? null : cursor.getString(miniHeaderIdx)));
            }
            return arrayList;
        } finally {
            cursor.close();
            builder.release();
        }
    }

    @Override
    public final int deleteAll(List list) {
        RoomDatabase appDatabase = this.database;
        StringBuilder builder = DbUtil.newQueryBuilder(appDatabase, "DELETE FROM capacity WHERE abandon IN (");
        StringUtil.appendPlaceholders(builder, list.size());
        SupportSQLiteStatement statement = appDatabase.compileStatement(builder.append(")").toString());
        // No other parameter comes first here, so binding starts at index 1, unlike insertIndex.
        int index = 1;
        for (Long id : (List<Long>) list) {
            if (id == null) {
                statement.bindNull(index);
            } else {
                statement.bindLong(index, id);
            }
            index++;
        }
        appDatabase.beginTransaction();
        try {
            int count = statement.executeUpdateDelete();
            appDatabase.setTransactionSuccessful();
            return count;
        } finally {
            appDatabase.endTransaction();
        }
    }

    @Override
    public final ArrayList loadFirst(int limit) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM capacity ORDER BY abbreviation DESC LIMIT ?", 1);
        query.bindLong(1, limit);
        RoomDatabase appDatabase = this.database;
        appDatabase.assertNotMainThread();
        Cursor cursor = appDatabase.query(query);
        try {
            int abandonIdx = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int avoidsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "avoids");
            int axlesIdx = CursorUtil.getColumnIndexOrThrow(cursor, "axles");
            int acceptIdx = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            int depositIdx = CursorUtil.getColumnIndexOrThrow(cursor, "deposit");
            int globallyIdx = CursorUtil.getColumnIndexOrThrow(cursor, "globally");
            int abbreviationIdx = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int backEndPointsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            int backdropOverlayIdx = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop_overlay");
            int miniHeaderIdx = CursorUtil.getColumnIndexOrThrow(cursor, "mini_header_action_icon_big");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long abandon = cursor.getLong(abandonIdx);
                String avoids = cursor.isNull(avoidsIdx) ? null : cursor.getString(avoidsIdx);
                long axles = cursor.getLong(axlesIdx);
                String accept = cursor.isNull(acceptIdx) ? null : cursor.getString(acceptIdx);
                String deposit = cursor.isNull(depositIdx) ? null : cursor.getString(depositIdx);
                String globally = cursor.isNull(globallyIdx) ? null : cursor.getString(globallyIdx);
                long abbreviation = cursor.getLong(abbreviationIdx);
                boolean synced = cursor.getInt(backEndPointsIdx) != 0;
                int backdropOverlay = cursor.getInt(backdropOverlayIdx);
                this.capacityConverter.getClass();
                arrayList.add(new CapacityRecord(abandon, avoids, axles, accept, deposit, globally, abbreviation, synced, DispatchAdapter.forIndex(backdropOverlay), cursor.isNull(miniHeaderIdx) ? null : cursor.getString(miniHeaderIdx)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Same pattern as executeUpdate, but with the deleteQuery statement. Binds value as its only
     * parameter and returns the number of rows affected.
     */
    public final int executeDelete(long value) {
        RoomDatabase appDatabase = this.database;
        appDatabase.assertNotMainThread();
        SharedStatement holder = this.deleteQuery;
        SupportSQLiteStatement statement = holder.acquire();
        statement.bindLong(1, value);
        appDatabase.beginTransaction();
        try {
            int count = statement.executeUpdateDelete();
            appDatabase.setTransactionSuccessful();
            return count;
        } finally {
            appDatabase.endTransaction();
            holder.release(statement);
        }
    }
}
