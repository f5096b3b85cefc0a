/*
 * Reads and writes rows of the backdrop table through Room and turns each row into a Backdrop.
 * Every query binds its arguments to a pooled RoomSQLiteQuery, finds the eight columns by name,
 * builds one Backdrop per row, and closes the cursor and releases the query in finally. Every
 * write runs in a transaction marked successful only after the statement or adapter returns, so a
 * thrown exception leaves nothing written. The back_end_points flag links findPendingRecent, which
 * reads rows at 0, with updateAllPoints, which sets rows to 1.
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

public final class BackdropDao extends BaseDao {
    public final RoomDatabase database;
    /**
     * Used only for a null check before each row's static DispatchAdapter.forIndex call.
     */
    public final DispatchAdapter converter = new DispatchAdapter(23);
    /**
     * Mode 0 adapter behind insert and insertAll.
     */
    public final InsertAdapter insertAdapter;
    /**
     * Mode 1 adapter behind insertOrReplace and insertOrReplaceAll.
     */
    public final InsertAdapter replaceAdapter;
    /**
     * Behind update; its result is what update returns.
     */
    public final UpdateAdapter updateAdapter;
    /**
     * Statements shared across calls: each delete acquires one, binds its single argument and
     * releases it in finally.
     */
    public final DeleteSqlQuery deleteByIdQuery;
    public final DeleteSqlQuery deleteByKeyQuery;

    public BackdropDao(final RoomDatabase database) {
        // Passes the table name backdrop to the BaseDao constructor.
        super(database, "backdrop");
        this.database = database;
        this.insertAdapter = new InsertAdapter(this, database, 0);
        this.replaceAdapter = new InsertAdapter(this, database, 1);
        new AtomicBoolean(false);
        this.updateAdapter = new UpdateAdapter(this, database, 3);
        new AtomicBoolean(false);
        this.deleteByIdQuery = new DeleteSqlQuery(database, 12);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteByKeyQuery = new DeleteSqlQuery(database, 7);
    }

    /**
     * Returns up to n rows whose back_end_points is 0, highest abbreviation first; once
     * updateAllPoints sets a row's flag to 1 it drops out of this result. Example: with five
     * matching rows and n = 3, the three with the largest abbreviation come back. n = 0 gives an
     * empty list, and a negative n removes the limit, as SQLite treats a negative LIMIT.
     */
    public final List findPendingRecent(final int n) {
        // The second argument is the placeholder count and has to match the two ? in the SQL.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM backdrop WHERE back_end_points = ? ORDER BY abbreviation DESC LIMIT ?", 2);
        // The flag value is fixed at 0; only the limit comes from the caller.
        acquire.bindLong(1, 0);
        acquire.bindLong(2, (long)n);
        final RoomDatabase database = this.database;
        // Room's guard against running this blocking query inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        final Cursor query = database.query(acquire);
        try {
            // Indexes are looked up once by name before the loop, so row mapping does not rely on
            // the column order of SELECT *.
            final int columnIndex = CursorUtil.getColumnIndex(query, "abandon");
            final int columnIndex2 = CursorUtil.getColumnIndex(query, "can_send_subject");
            final int columnIndex3 = CursorUtil.getColumnIndex(query, "avoids");
            final int columnIndex4 = CursorUtil.getColumnIndex(query, "axles");
            final int columnIndex5 = CursorUtil.getColumnIndex(query, "abbreviation");
            final int columnIndex6 = CursorUtil.getColumnIndex(query, "accept");
            final int columnIndex7 = CursorUtil.getColumnIndex(query, "back_end_points");
            final int columnIndex8 = CursorUtil.getColumnIndex(query, "backdrop_overlay");
            // Sized to the cursor's row count so it does not need to grow while filling.
            final ArrayList list = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                final long long1 = query.getLong(columnIndex);
                final int int1 = query.getInt(columnIndex2);
                String string;
                // avoids and accept are the nullable text columns; a NULL stays null in the
                // Backdrop.
                if (query.isNull(columnIndex3)) {
                    string = null;
                }
                else {
                    string = query.getString(columnIndex3);
                }
                final long long2 = query.getLong(columnIndex4);
                final long long3 = query.getLong(columnIndex5);
                String string2;
                if (query.isNull(columnIndex6)) {
                    string2 = null;
                }
                else {
                    string2 = query.getString(columnIndex6);
                }
                // The integer flag becomes a boolean: 0 is false and any other value, such as 2,
                // is true.
                final boolean b = query.getInt(columnIndex7) != 0;
                this.converter.getClass();
                // backdrop_overlay's int is mapped through DispatchAdapter.forIndex into the last
                // constructor argument.
                list.add(new Backdrop(long1, int1, string, long2, long3, string2, b, DispatchAdapter.forIndex(query.getInt(columnIndex8))));
            }
            return list;
        }
        finally {
            // Runs even when mapping a row throws, so the cursor is closed and the query given
            // back in every case.
            query.close();
            acquire.release();
        }
    }

    @Override
    public final CamperBase findById(final long n) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM backdrop WHERE abandon IN (?)", 1);
        acquire.bindLong(1, n);
        final RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        final Cursor query = database.query(acquire);
        try {
            final int columnIndex = CursorUtil.getColumnIndex(query, "abandon");
            final int columnIndex2 = CursorUtil.getColumnIndex(query, "can_send_subject");
            final int columnIndex3 = CursorUtil.getColumnIndex(query, "avoids");
            final int columnIndex4 = CursorUtil.getColumnIndex(query, "axles");
            final int columnIndex5 = CursorUtil.getColumnIndex(query, "abbreviation");
            final int columnIndex6 = CursorUtil.getColumnIndex(query, "accept");
            final int columnIndex7 = CursorUtil.getColumnIndex(query, "back_end_points");
            final int columnIndex8 = CursorUtil.getColumnIndex(query, "backdrop_overlay");
            Backdrop backdrop = null;
            // No row leaves backdrop null, and that null is the result.
            if (query.moveToFirst()) {
                final long long1 = query.getLong(columnIndex);
                final int int1 = query.getInt(columnIndex2);
                String string;
                if (query.isNull(columnIndex3)) {
                    string = null;
                }
                else {
                    string = query.getString(columnIndex3);
                }
                final long long2 = query.getLong(columnIndex4);
                final long long3 = query.getLong(columnIndex5);
                String string2;
                if (query.isNull(columnIndex6)) {
                    string2 = null;
                }
                else {
                    string2 = query.getString(columnIndex6);
                }
                final boolean b = query.getInt(columnIndex7) != 0;
                this.converter.getClass();
                backdrop = new Backdrop(long1, int1, string, long2, long3, string2, b, DispatchAdapter.forIndex(query.getInt(columnIndex8)));
            }
            return backdrop;
        }
        finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final int update(final CamperBase camperBase) {
        final Backdrop backdrop = (Backdrop)camperBase;
        final RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final int handle = this.updateAdapter.handle(backdrop);
            // Marked successful only after the write returns, so if handle throws, endTransaction
            // rolls the write back.
            database.setTransactionSuccessful();
            return handle;
        }
        finally {
            database.endTransaction();
        }
    }

    @Override
    public final long insert(final CamperBase camperBase) {
        final Backdrop backdrop = (Backdrop)camperBase;
        final RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final long andReturnId = this.insertAdapter.insertAndReturnId(backdrop);
            database.setTransactionSuccessful();
            return andReturnId;
        }
        finally {
            database.endTransaction();
        }
    }

    @Override
    public final ArrayList insertOrReplaceAll(final List list) {
        final RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final ArrayList andReturnIds = this.replaceAdapter.insertAndReturnIdsList(list);
            database.setTransactionSuccessful();
            return andReturnIds;
        }
        finally {
            database.endTransaction();
        }
    }

    /**
     * Sets back_end_points to 1 on each row whose abandon is in list and returns the number of
     * rows changed. The SQL is built for each call with one placeholder per element, so three ids
     * give "abandon in (?,?,?)".
     */
    public final int updateAllPoints(final ArrayList list) {
        final RoomDatabase database = this.database;
        final StringBuilder newStringBuilder = DbUtil.newQueryBuilder(database, "UPDATE backdrop SET back_end_points = ? WHERE abandon in (");
        StringUtil.appendPlaceholders(newStringBuilder, list.size());
        newStringBuilder.append(")");
        // Compiled outside the transaction; only the execute step below is wrapped in it.
        final SupportSQLiteStatement compileStatement = database.compileStatement(newStringBuilder.toString());
        // Placeholder 1 is the new flag value, so the ids bind from index 2 onward.
        compileStatement.bindLong(1, 1);
        int i = 2;
        for (final Object next : list) {
            // A null element binds NULL, which IN never matches, so it changes no row.
            if (next == null) {
                compileStatement.bindNull(i);
            }
            else {
                // Unboxing through the long cast needs a Long element; an Integer would throw
                // ClassCastException.
                compileStatement.bindLong(i, (long)next);
            }
            ++i;
        }
        database.beginTransaction();
        try {
            // executeUpdateDelete gives the count of rows the UPDATE changed.
            final int executeUpdateDelete = compileStatement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return executeUpdateDelete;
        }
        finally {
            database.endTransaction();
        }
    }

    @Override
    public final Object findByIdAndKey(final long n, final String s) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM backdrop WHERE avoids = ? ORDER BY ABS(axles - ?) ASC LIMIT 1", 2);
        // s fills placeholder 1 and n placeholder 2, matching their order in the SQL.
        acquire.bindString(1, s);
        acquire.bindLong(2, n);
        final RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        final Cursor query = database.query(acquire);
        try {
            final int columnIndex = CursorUtil.getColumnIndex(query, "abandon");
            final int columnIndex2 = CursorUtil.getColumnIndex(query, "can_send_subject");
            final int columnIndex3 = CursorUtil.getColumnIndex(query, "avoids");
            final int columnIndex4 = CursorUtil.getColumnIndex(query, "axles");
            final int columnIndex5 = CursorUtil.getColumnIndex(query, "abbreviation");
            final int columnIndex6 = CursorUtil.getColumnIndex(query, "accept");
            final int columnIndex7 = CursorUtil.getColumnIndex(query, "back_end_points");
            final int columnIndex8 = CursorUtil.getColumnIndex(query, "backdrop_overlay");
            Object long3 = null;
            if (query.moveToFirst()) {
                final long long1 = query.getLong(columnIndex);
                final int int1 = query.getInt(columnIndex2);
                String string;
                if (query.isNull(columnIndex3)) {
                    string = null;
                }
                else {
                    string = query.getString(columnIndex3);
                }
                final long long2 = query.getLong(columnIndex4);
                final long long4 = query.getLong(columnIndex5);
                String string2;
                if (query.isNull(columnIndex6)) {
                    string2 = null;
                }
                else {
                    string2 = query.getString(columnIndex6);
                }
                final boolean b = query.getInt(columnIndex7) != 0;
                this.converter.getClass();
                // Same row mapping as the other finders; the result is typed Object rather than
                // Backdrop.
                long3 = new Backdrop(long1, int1, string, long2, long4, string2, b, DispatchAdapter.forIndex(query.getInt(columnIndex8)));
            }
            return long3;
        }
        finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final ArrayList insertAll(final List list) {
        final RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final ArrayList andReturnIds = this.insertAdapter.insertAndReturnIdsList(list);
            database.setTransactionSuccessful();
            return andReturnIds;
        }
        finally {
            database.endTransaction();
        }
    }

    @Override
    public final CamperBase findByKey(final long n) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM backdrop ORDER BY ABS(axles - ?) ASC LIMIT 1", 1);
        acquire.bindLong(1, n);
        final RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        final Cursor query = database.query(acquire);
        try {
            final int columnIndex = CursorUtil.getColumnIndex(query, "abandon");
            final int columnIndex2 = CursorUtil.getColumnIndex(query, "can_send_subject");
            final int columnIndex3 = CursorUtil.getColumnIndex(query, "avoids");
            final int columnIndex4 = CursorUtil.getColumnIndex(query, "axles");
            final int columnIndex5 = CursorUtil.getColumnIndex(query, "abbreviation");
            final int columnIndex6 = CursorUtil.getColumnIndex(query, "accept");
            final int columnIndex7 = CursorUtil.getColumnIndex(query, "back_end_points");
            final int columnIndex8 = CursorUtil.getColumnIndex(query, "backdrop_overlay");
            Backdrop backdrop = null;
            if (query.moveToFirst()) {
                final long long1 = query.getLong(columnIndex);
                final int int1 = query.getInt(columnIndex2);
                String string;
                if (query.isNull(columnIndex3)) {
                    string = null;
                }
                else {
                    string = query.getString(columnIndex3);
                }
                final long long2 = query.getLong(columnIndex4);
                final long long3 = query.getLong(columnIndex5);
                String string2;
                if (query.isNull(columnIndex6)) {
                    string2 = null;
                }
                else {
                    string2 = query.getString(columnIndex6);
                }
                final boolean b = query.getInt(columnIndex7) != 0;
                this.converter.getClass();
                backdrop = new Backdrop(long1, int1, string, long2, long3, string2, b, DispatchAdapter.forIndex(query.getInt(columnIndex8)));
            }
            return backdrop;
        }
        finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Up to n rows whose accept equals s, highest abbreviation first. A null s binds NULL, and
     * accept = NULL is never true in SQL, so it returns an empty list rather than the rows with a
     * NULL accept.
     */
    public final List findByAccept(final int n, final String s) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM backdrop WHERE accept = ? ORDER BY abbreviation DESC LIMIT ?", 2);
        if (s == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, s);
        }
        acquire.bindLong(2, (long)n);
        final RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        final Cursor query = database.query(acquire);
        try {
            final int columnIndex = CursorUtil.getColumnIndex(query, "abandon");
            final int columnIndex2 = CursorUtil.getColumnIndex(query, "can_send_subject");
            final int columnIndex3 = CursorUtil.getColumnIndex(query, "avoids");
            final int columnIndex4 = CursorUtil.getColumnIndex(query, "axles");
            final int columnIndex5 = CursorUtil.getColumnIndex(query, "abbreviation");
            final int columnIndex6 = CursorUtil.getColumnIndex(query, "accept");
            final int columnIndex7 = CursorUtil.getColumnIndex(query, "back_end_points");
            final int columnIndex8 = CursorUtil.getColumnIndex(query, "backdrop_overlay");
            final ArrayList list = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                final long long1 = query.getLong(columnIndex);
                final int int1 = query.getInt(columnIndex2);
                String string;
                if (query.isNull(columnIndex3)) {
                    string = null;
                }
                else {
                    string = query.getString(columnIndex3);
                }
                final long long2 = query.getLong(columnIndex4);
                final long long3 = query.getLong(columnIndex5);
                String string2;
                if (query.isNull(columnIndex6)) {
                    string2 = null;
                }
                else {
                    string2 = query.getString(columnIndex6);
                }
                final boolean b = query.getInt(columnIndex7) != 0;
                this.converter.getClass();
                list.add(new Backdrop(long1, int1, string, long2, long3, string2, b, DispatchAdapter.forIndex(query.getInt(columnIndex8))));
            }
            return list;
        }
        finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns the number of rows the shared statement deletes for n; the statement is released
     * after the transaction ends, in finally, so it goes back even when the delete throws.
     */
    public final int deleteById(final long n) {
        final RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        final SharedStatement deleteByIdQuery = this.deleteByIdQuery;
        final SupportSQLiteStatement acquire = deleteByIdQuery.acquire();
        acquire.bindLong(1, n);
        database.beginTransaction();
        try {
            final int executeUpdateDelete = acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
            return executeUpdateDelete;
        }
        finally {
            database.endTransaction();
            deleteByIdQuery.release(acquire);
        }
    }

    @Override
    public final long insertOrReplace(final CamperBase camperBase) {
        final Backdrop backdrop = (Backdrop)camperBase;
        final RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final long andReturnId = this.replaceAdapter.insertAndReturnId(backdrop);
            database.setTransactionSuccessful();
            return andReturnId;
        }
        finally {
            database.endTransaction();
        }
    }

    /**
     * Gives the same result as findByAccept with the same arguments.
     */
    public final List findDefault(final int n, final String s) {
        return this.findByAccept(n, s);
    }

    @Override
    public final int deleteAll(final List list) {
        final RoomDatabase database = this.database;
        final StringBuilder newStringBuilder = DbUtil.newQueryBuilder(database, "DELETE FROM backdrop WHERE abandon IN (");
        StringUtil.appendPlaceholders(newStringBuilder, list.size());
        newStringBuilder.append(")");
        final SupportSQLiteStatement compileStatement = database.compileStatement(newStringBuilder.toString());
        int i = 1;
        for (final Object next : list) {
            if (next == null) {
                compileStatement.bindNull(i);
            }
            else {
                // As in updateAllPoints, each element must be a Long for this cast.
                compileStatement.bindLong(i, (long)next);
            }
            ++i;
        }
        database.beginTransaction();
        try {
            final int executeUpdateDelete = compileStatement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return executeUpdateDelete;
        }
        finally {
            database.endTransaction();
        }
    }

    @Override
    public final ArrayList loadFirst(final int n) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM backdrop ORDER BY abbreviation DESC LIMIT ?", 1);
        acquire.bindLong(1, (long)n);
        final RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        final Cursor query = database.query(acquire);
        try {
            final int columnIndex = CursorUtil.getColumnIndex(query, "abandon");
            final int columnIndex2 = CursorUtil.getColumnIndex(query, "can_send_subject");
            final int columnIndex3 = CursorUtil.getColumnIndex(query, "avoids");
            final int columnIndex4 = CursorUtil.getColumnIndex(query, "axles");
            final int columnIndex5 = CursorUtil.getColumnIndex(query, "abbreviation");
            final int columnIndex6 = CursorUtil.getColumnIndex(query, "accept");
            final int columnIndex7 = CursorUtil.getColumnIndex(query, "back_end_points");
            final int columnIndex8 = CursorUtil.getColumnIndex(query, "backdrop_overlay");
            final ArrayList list = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                final long long1 = query.getLong(columnIndex);
                final int int1 = query.getInt(columnIndex2);
                String string;
                if (query.isNull(columnIndex3)) {
                    string = null;
                }
                else {
                    string = query.getString(columnIndex3);
                }
                final long long2 = query.getLong(columnIndex4);
                final long long3 = query.getLong(columnIndex5);
                String string2;
                if (query.isNull(columnIndex6)) {
                    string2 = null;
                }
                else {
                    string2 = query.getString(columnIndex6);
                }
                final boolean b = query.getInt(columnIndex7) != 0;
                this.converter.getClass();
                list.add(new Backdrop(long1, int1, string, long2, long3, string2, b, DispatchAdapter.forIndex(query.getInt(columnIndex8))));
            }
            return list;
        }
        finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Same acquire, bind, execute and release steps as deleteById, on the other shared statement.
     */
    public final int deleteByKey(final long n) {
        final RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        final SharedStatement deleteByKeyQuery = this.deleteByKeyQuery;
        final SupportSQLiteStatement acquire = deleteByKeyQuery.acquire();
        acquire.bindLong(1, n);
        database.beginTransaction();
        try {
            final int executeUpdateDelete = acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
            return executeUpdateDelete;
        }
        finally {
            database.endTransaction();
            deleteByKeyQuery.release(acquire);
        }
    }

}
