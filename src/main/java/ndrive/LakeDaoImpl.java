/*
 * Reads and writes rows of the lake table as Lake entities through a RoomDatabase. Writes go
 * through Room adapters or compiled statements. Reads bind a pooled RoomSQLiteQuery, map each row
 * to a Lake by column name, then close the cursor and return the query to the pool.
 * findByIdAndKey, fetchFirstLakeList and fetchLakes only wrap another reader in a transaction and
 * return its result. The abandon column serves as the id in lookups and bulk deletes.
 */
package ndrive;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Room-style DAO for the lake table. Each write runs between db.beginTransaction() and a try/finally. db.setTransactionSuccessful() runs
 * only if the call returns normally, and db.endTransaction() runs on every path, including exceptions.
 */
public final class LakeDaoImpl extends BaseDao {
    public final RoomDatabase database;
    /**
     * Used by insert and insertAll; it differs from insertOrReplaceAdapter only in the int passed
     * to its constructor.
     */
    public final LakeInsertAdapter insertAdapter;
    public final LakeInsertAdapter insertOrReplaceAdapter;
    /**
     * Run by update(), the only method here that uses it.
     */
    public final UpdateAdapter deleteAdapter;
    /**
     * Pooled statement for deleteLakeById; each acquire must be paired with a release so the
     * statement can be reused.
     */
    public final DeleteSqlQuery deleteStatement;
    /**
     * Only getClass() is called on this instance; rows are converted with the static
     * LakeTypeConverters.toLakeType.
     */
    public final LakeTypeConverters converters;

    public LakeDaoImpl(RoomDatabase database) {
        super(database, "lake");
        this.converters = new LakeTypeConverters(28);
        this.database = database;
        this.insertAdapter = new LakeInsertAdapter(this, database, 0);
        this.insertOrReplaceAdapter = new LakeInsertAdapter(this, database, 1);
        new AtomicBoolean(false);
        this.deleteAdapter = new UpdateAdapter(this, database, 0);
        new AtomicBoolean(false);
        this.deleteStatement = new DeleteSqlQuery(database, 2);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    public final int updateLakes(ArrayList entities) {
        return 0;
    }

    /**
     * Casts to Lake, so any other CamperBase subtype throws ClassCastException inside the try and
     * the transaction is not marked successful. The count comes straight from
     * deleteAdapter.handle.
     */
    @Override
    public final int update(CamperBase entity) {
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            int res = this.deleteAdapter.handle(((Lake) entity));
            db.setTransactionSuccessful();
            return res;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Unlike the other writers, this one skips assertNotSuspendingTransaction and compiles its
     * statement before the transaction begins.
     */
    @Override
    public final int deleteAll(List entities) {
        RoomDatabase db = this.database;
        // appendPlaceholders adds one comma-separated ? per id, so three ids give IN (?,?,?) and
        // an empty list gives IN ().
        StringBuilder sb = DbUtil.newQueryBuilder(db, "DELETE FROM lake WHERE abandon IN (");
        int size = entities.size();
        StringUtil.appendPlaceholders(sb, size);
        sb.append(")");
        String sql = sb.toString();
        SupportSQLiteStatement stmt = db.compileStatement(sql);
        // SQLite bind indexes start at 1 and follow placeholder order, so the n-th id fills the
        // n-th ?.
        int index = 1;
        Iterator it = entities.iterator();
        while (it.hasNext()) {
            Long id = (Long) it.next();
            // A null id is bound as NULL, which never matches in an IN list, so it deletes
            // nothing.
            if (id == null) {
                stmt.bindNull(index);
            } else {
                stmt.bindLong(index, id.longValue());
            }
            index++;
        }
        db.beginTransaction();
        try {
            // Returns the number of rows deleted across all ids.
            int res = stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return res;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Binds id to the pooled statement's first parameter and returns the number of affected rows.
     */
    public final int deleteLakeById(long id) {
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        DeleteSqlQuery dsq = this.deleteStatement;
        SupportSQLiteStatement stmt = dsq.acquire();
        stmt.bindLong(1, id);
        db.beginTransaction();
        try {
            int res = stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return res;
        } finally {
            db.endTransaction();
            // The statement is shared, so it goes back to dsq in finally, after db.endTransaction(), even when
            // execution throws.
            dsq.release(stmt);
        }
    }

    @Override
    public final long insert(CamperBase entity) {
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            long id = this.insertAdapter.insertAndReturnId(((Lake) entity));
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Same flow as insert, but through insertOrReplaceAdapter.
     */
    @Override
    public final long insertOrReplace(CamperBase entity) {
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            long id = this.insertOrReplaceAdapter.insertAndReturnId(((Lake) entity));
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * All rows go in within one transaction, so a failure on any row rolls back the rows inserted
     * before it.
     */
    @Override
    public final ArrayList insertAll(List entities) {
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ArrayList ids = this.insertAdapter.insertAndReturnIdsList(entities);
            db.setTransactionSuccessful();
            return ids;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final ArrayList insertOrReplaceAll(List entities) {
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ArrayList ids = this.insertOrReplaceAdapter.insertAndReturnIdsList(entities);
            db.setTransactionSuccessful();
            return ids;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns the Lake whose abandon equals id, or null when no row matches; only the first row is
     * read.
     */
    @Override
    public final CamperBase findById(long id) {
        int i = 1;
        // The 1 is the bound-argument count; the pooled query must be released, which the finally
        // block does.
        RoomSQLiteQuery sq = RoomSQLiteQuery.acquire("SELECT * FROM lake WHERE abandon IN (?)", 1);
        sq.bindLong(1, id);
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        Cursor c = db.query(sq);
        try {
            // Columns are looked up by name, so a missing column throws IllegalArgumentException
            // instead of a wrong field being read.
            int iCol = CursorUtil.getColumnIndexOrThrow(c, "abandon");
            int iCol3 = CursorUtil.getColumnIndexOrThrow(c, "car_finder");
            int iCol4 = CursorUtil.getColumnIndexOrThrow(c, "abbreviation");
            int iCol5 = CursorUtil.getColumnIndexOrThrow(c, "acres");
            int iCol6 = CursorUtil.getColumnIndexOrThrow(c, "nav_monitor_tilt");
            int iCol7 = CursorUtil.getColumnIndexOrThrow(c, "datum");
            int iCol8 = CursorUtil.getColumnIndexOrThrow(c, "accept");
            // i serves as a found flag: it stays 1 if the cursor has a row and becomes 0 if the
            // result is empty.
            if (!c.moveToFirst()) i = 0;
            if (i != 0) {
                long L = c.getLong(iCol);
                long L2 = c.getLong(iCol3);
                long L3 = c.getLong(iCol4);
                // acres holds an int code that toLakeType maps to a LakeType.
                int I = c.getInt(iCol5);
                this.converters.getClass();
                LakeType lkt = LakeTypeConverters.toLakeType(I);
                // Text columns turn SQL NULL into Java null; the long and int columns are read
                // without a null check.
                String navS = c.isNull(iCol6) ? null : c.getString(iCol6);
                String datS = c.isNull(iCol7) ? null : c.getString(iCol7);
                String accS = c.isNull(iCol8) ? null : c.getString(iCol8);
                // Constructor order: abandon, car_finder, abbreviation, LakeType,
                // nav_monitor_tilt, datum, accept.
                Lake obj = new Lake(L, L2, L3, lkt, navS, datS, accS);
                return obj;
            }
            return null;
        } finally {
            // Runs on every path, including the null return and exceptions, so the cursor is
            // closed and the query goes back to the pool.
            c.close();
            sq.release();
        }
    }

    /**
     * accept binds to slot 1 and limit to slot 2, the reverse of the parameter order.
     */
    public final List findLakesByAccept(int limit, String accept) {
        RoomSQLiteQuery sq = RoomSQLiteQuery.acquire("SELECT * FROM lake WHERE accept = ? LIMIT ?", 2);
        // A null accept binds NULL, and accept = NULL is never true in SQL, so the result is an
        // empty list.
        if (accept == null) {
            sq.bindNull(1);
        } else {
            sq.bindString(1, accept);
        }
        // In SQLite a negative LIMIT means no limit, and 0 returns no rows.
        sq.bindLong(2, (long) limit);
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        Cursor c = db.query(sq);
        try {
            int iCol = CursorUtil.getColumnIndexOrThrow(c, "abandon");
            int iCol3 = CursorUtil.getColumnIndexOrThrow(c, "car_finder");
            int iCol4 = CursorUtil.getColumnIndexOrThrow(c, "abbreviation");
            int iCol5 = CursorUtil.getColumnIndexOrThrow(c, "acres");
            int iCol6 = CursorUtil.getColumnIndexOrThrow(c, "nav_monitor_tilt");
            int iCol7 = CursorUtil.getColumnIndexOrThrow(c, "datum");
            int iCol8 = CursorUtil.getColumnIndexOrThrow(c, "accept");
            // Sized from getCount, so the list does not need to grow while it fills.
            ArrayList list = new ArrayList(c.getCount());
            while (c.moveToNext()) {
                long L = c.getLong(iCol);
                long L2 = c.getLong(iCol3);
                long L3 = c.getLong(iCol4);
                int I = c.getInt(iCol5);
                this.converters.getClass();
                LakeType lkt = LakeTypeConverters.toLakeType(I);
                String navS = c.isNull(iCol6) ? null : c.getString(iCol6);
                String datS = c.isNull(iCol7) ? null : c.getString(iCol7);
                String accS = c.isNull(iCol8) ? null : c.getString(iCol8);
                list.add(new Lake(L, L2, L3, lkt, navS, datS, accS));
            }
            return list;
        } finally {
            c.close();
            sq.release();
        }
    }

    /**
     * Runs findByKey inside a transaction and returns its nearest-abbreviation match, or null when
     * the table is empty.
     */
    @Override
    public final Object findByIdAndKey(long abbreviation, String accept) {
        RoomDatabase db = this.database;
        db.beginTransaction();
        try {
            Object obj = findByKey(abbreviation);
            db.setTransactionSuccessful();
            return obj;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final Lake findByKey(long abbreviation) {
        int i = 1;
        // Example: with abbreviation values 10, 25 and 40 and a key of 30, the distances are 20, 5
        // and 10, so the row with 25 is returned; when distances tie, SQLite picks the row.
        RoomSQLiteQuery sq = RoomSQLiteQuery.acquire("SELECT * FROM lake ORDER BY ABS(abbreviation - ?) ASC LIMIT 1", 1);
        sq.bindLong(1, abbreviation);
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        Cursor c = db.query(sq);
        try {
            int iCol = CursorUtil.getColumnIndexOrThrow(c, "abandon");
            int iCol3 = CursorUtil.getColumnIndexOrThrow(c, "car_finder");
            int iCol4 = CursorUtil.getColumnIndexOrThrow(c, "abbreviation");
            int iCol5 = CursorUtil.getColumnIndexOrThrow(c, "acres");
            int iCol6 = CursorUtil.getColumnIndexOrThrow(c, "nav_monitor_tilt");
            int iCol7 = CursorUtil.getColumnIndexOrThrow(c, "datum");
            int iCol8 = CursorUtil.getColumnIndexOrThrow(c, "accept");
            if (!c.moveToFirst()) i = 0;
            if (i != 0) {
                long L = c.getLong(iCol);
                long L2 = c.getLong(iCol3);
                long L3 = c.getLong(iCol4);
                int I = c.getInt(iCol5);
                this.converters.getClass();
                LakeType lkt = LakeTypeConverters.toLakeType(I);
                String navS = c.isNull(iCol6) ? null : c.getString(iCol6);
                String datS = c.isNull(iCol7) ? null : c.getString(iCol7);
                String accS = c.isNull(iCol8) ? null : c.getString(iCol8);
                Lake obj = new Lake(L, L2, L3, lkt, navS, datS, accS);
                return obj;
            }
            return null;
        } finally {
            c.close();
            sq.release();
        }
    }

    /**
     * n becomes the LIMIT and accept the filter; if the query throws, the transaction ends without
     * being marked successful.
     */
    public final List fetchFirstLakeList(int n, String accept) {
        RoomDatabase db = this.database;
        db.beginTransaction();
        try {
            List list = findLakesByAccept(n, accept);
            db.setTransactionSuccessful();
            return list;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final ArrayList loadFirst(int n) {
        // There is no ORDER BY, so which n rows come back is left to SQLite.
        RoomSQLiteQuery sq = RoomSQLiteQuery.acquire("SELECT * FROM lake LIMIT ?", 1);
        sq.bindLong(1, (long) n);
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        Cursor c = db.query(sq);
        try {
            int iCol = CursorUtil.getColumnIndexOrThrow(c, "abandon");
            int iCol3 = CursorUtil.getColumnIndexOrThrow(c, "car_finder");
            int iCol4 = CursorUtil.getColumnIndexOrThrow(c, "abbreviation");
            int iCol5 = CursorUtil.getColumnIndexOrThrow(c, "acres");
            int iCol6 = CursorUtil.getColumnIndexOrThrow(c, "nav_monitor_tilt");
            int iCol7 = CursorUtil.getColumnIndexOrThrow(c, "datum");
            int iCol8 = CursorUtil.getColumnIndexOrThrow(c, "accept");
            ArrayList list = new ArrayList(c.getCount());
            while (c.moveToNext()) {
                long L = c.getLong(iCol);
                long L2 = c.getLong(iCol3);
                long L3 = c.getLong(iCol4);
                int I = c.getInt(iCol5);
                this.converters.getClass();
                LakeType lkt = LakeTypeConverters.toLakeType(I);
                String navS = c.isNull(iCol6) ? null : c.getString(iCol6);
                String datS = c.isNull(iCol7) ? null : c.getString(iCol7);
                String accS = c.isNull(iCol8) ? null : c.getString(iCol8);
                list.add(new Lake(L, L2, L3, lkt, navS, datS, accS));
            }
            return list;
        } finally {
            c.close();
            sq.release();
        }
    }

    /**
     * Wraps loadFirst in a transaction and returns its ArrayList as a List.
     */
    public final List fetchLakes(int n) {
        RoomDatabase db = this.database;
        db.beginTransaction();
        try {
            ArrayList list = loadFirst(n);
            db.setTransactionSuccessful();
            return list;
        } finally {
            db.endTransaction();
        }
    }

    public final int getLakeCount(long j) {
        return 0;
    }
}
