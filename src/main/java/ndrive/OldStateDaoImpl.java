/*
 * Data access for the old_state table of a NavigationInfoDatabase, whose queries key rows by the
 * abandon column. Writes check they are off the main thread, then run an adapter or prepared
 * statement inside a transaction marked successful only after the work returns, so an exception
 * leaves it uncommitted. Reads acquire a RoomSQLiteQuery, bind arguments, map each row's eight
 * columns into an OldStateEntity, and close the cursor and release the query in finally.
 * fetchStates, fetchFirstState and findByIdAndKey wrap those reads in a transaction of their own.
 */
package ndrive;

import com.kartatech.karta.gps.NavigationInfoDatabase;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OldStateDaoImpl extends BaseDao {
    /**
     * Source of every query, statement and transaction here; each beginTransaction is paired with
     * endTransaction through finally.
     */
    public final NavigationInfoDatabase __db;
    /**
     * Adapter built with code 17, used by insert and insertAll to write entities and return their
     * row ids.
     */
    public final EntityInsertionAdapter2 __insertionAdapterOfOldStateEntity;
    /**
     * Same adapter class built with code 18, used by insertOrReplace and insertOrReplaceAll; only
     * that code sets it apart from the field above.
     */
    public final EntityInsertionAdapter2 __upsertionAdapterOfOldStateEntity;
    /**
     * update passes its entity to this adapter's handle and returns the count it reports.
     */
    public final DeletionOrUpdateAdapter __deletionAdapterOfOldStateEntity;
    /**
     * Reusable statement for deleteByAbandon; each acquire must be matched by a release so it can
     * be handed out again.
     */
    public final DeleteSqlQuery __preparedStmtOfDeleteByAbandon;

    public OldStateDaoImpl(NavigationInfoDatabase __db) {
        // The table name is passed up to BaseDao.
        super(__db, "old_state");
        this.__db = __db;
        this.__insertionAdapterOfOldStateEntity = new EntityInsertionAdapter2(__db, 17);
        this.__upsertionAdapterOfOldStateEntity = new EntityInsertionAdapter2(__db, 18);
        new AtomicBoolean(false);
        this.__deletionAdapterOfOldStateEntity = new DeletionOrUpdateAdapter(__db, 0);
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteByAbandon = new DeleteSqlQuery(__db, 0);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    /**
     * loadFirst runs inside this transaction; endTransaction in finally closes it even if the
     * query throws, and the list is returned only after the transaction ends.
     */
    public final List fetchStates(int i) {
        __db.beginTransaction();
        ArrayList list;
        try {
            list = loadFirst(i);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return list;
    }

    @Override
    public final long insertOrReplace(CamperBase entity) {
        // The cast throws ClassCastException for any CamperBase that is not an OldStateEntity; the
        // same holds for insert and update.
        OldStateEntity state = (OldStateEntity) entity;
        __db.assertNotMainThread();
        __db.beginTransaction();
        long id;
        try {
            id = this.__upsertionAdapterOfOldStateEntity.insertAndReturnId(state);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return id;
    }

    @Override
    public final ArrayList insertOrReplaceAll(List list) {
        __db.assertNotMainThread();
        __db.beginTransaction();
        ArrayList ids;
        try {
            ids = this.__upsertionAdapterOfOldStateEntity.insertAndReturnIdsList(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return ids;
    }

    @Override
    public final CamperBase findById(long j) {
        OldStateEntity oldStateEntity;
        Boolean valueOf;
        // Despite IN, there is a single placeholder, so this selects rows whose abandon equals j.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM old_state WHERE abandon IN (?)", 1);
        query.bindLong(1, j);
        this.__db.assertNotMainThread();
        Cursor cursor = this.__db.query(query);
        try {
            // Columns are looked up by name, so a missing column throws instead of reading the
            // wrong index.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "alert");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "cache_dir_path");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "favourite_point");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "cancelable");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "click_allow");
            // Only the first row is mapped; with no matching row the method returns null.
            if (cursor.moveToFirst()) {
                long j2 = cursor.getLong(columnIndexOrThrow);
                String string = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                long j3 = cursor.getLong(columnIndexOrThrow3);
                String string2 = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                Long cacheDirPath = cursor.isNull(columnIndexOrThrow5) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow5));
                String string3 = cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6);
                Long cancelable = cursor.isNull(columnIndexOrThrow7) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow7));
                Integer clickAllow = cursor.isNull(columnIndexOrThrow8) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow8));
                // click_allow is stored as an integer: null stays null, 0 becomes false and any
                // other value, such as 2, becomes true.
                valueOf = clickAllow == null ? null : Boolean.valueOf(clickAllow.intValue() != 0);
                // Constructor arguments follow the column order abandon, alert, abbreviation,
                // accept, cache_dir_path, favourite_point, cancelable, click_allow; abandon and
                // abbreviation are read as primitive longs, while the others keep SQL NULL as
                // null.
                oldStateEntity = new OldStateEntity(j2, string, j3, string2, cacheDirPath, string3, cancelable, valueOf);
            } else {
                oldStateEntity = null;
            }
            return oldStateEntity;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Same flow as insertOrReplace but through the insertion adapter; returns the id that adapter
     * reports.
     */
    @Override
    public final long insert(CamperBase entity) {
        OldStateEntity state = (OldStateEntity) entity;
        __db.assertNotMainThread();
        __db.beginTransaction();
        long id;
        try {
            id = this.__insertionAdapterOfOldStateEntity.insertAndReturnId(state);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return id;
    }

    @Override
    public final ArrayList insertAll(List list) {
        __db.assertNotMainThread();
        __db.beginTransaction();
        ArrayList ids;
        try {
            ids = this.__insertionAdapterOfOldStateEntity.insertAndReturnIdsList(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return ids;
    }

    /**
     * Returns the row whose abbreviation is closest to j, or null for an empty table, with the
     * lookup done inside a transaction.
     */
    @Override
    public final Object findByIdAndKey(long j, String str) {
        __db.beginTransaction();
        OldStateEntity nearest;
        try {
            nearest = findByKey(j);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return nearest;
    }

    @Override
    public final int update(CamperBase entity) {
        OldStateEntity state = (OldStateEntity) entity;
        __db.assertNotMainThread();
        __db.beginTransaction();
        int number;
        try {
            number = this.__deletionAdapterOfOldStateEntity.handle(state);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return number;
    }

    public final int deleteStates(ArrayList list) {
        return 0;
    }

    /**
     * The thread check comes before the shared statement is acquired; j is bound to placeholder 1.
     */
    public final int deleteByAbandon(long j) {
        this.__db.assertNotMainThread();
        SharedStatement preparedStatement = this.__preparedStmtOfDeleteByAbandon;
        SupportSQLiteStatement statement = preparedStatement.acquire();
        statement.bindLong(1, j);
        this.__db.beginTransaction();
        try {
            // Returns the number of rows the statement changed.
            int updated = statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return updated;
        } finally {
            // The statement is released only after the transaction ends, and release sits in
            // finally so a failed delete still gives it back.
            this.__db.endTransaction();
            preparedStatement.release(statement);
        }
    }

    @Override
    public final int deleteAll(List list) {
        // The SQL is built and compiled anew on each call: a list of three ids gives "DELETE FROM
        // old_state WHERE abandon IN (?,?,?)".
        StringBuilder builder = DbUtil.newQueryBuilder(this.__db, "DELETE FROM old_state WHERE abandon IN (");
        StringUtil.appendPlaceholders(builder, list.size());
        SupportSQLiteStatement statement = this.__db.compileStatement(builder.append(")").toString());
        int i = 1;
        // Placeholders are 1-based, so the counter starts at 1; a null id is bound as SQL NULL,
        // which matches no row under IN.
        for (Long l : (List<Long>) list) {
            if (l == null) {
                statement.bindNull(i);
            } else {
                statement.bindLong(i, l.longValue());
            }
            i++;
        }
        // The delete runs in a transaction and returns the number of rows removed.
        this.__db.beginTransaction();
        try {
            int updated = statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return updated;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * findByAccept runs inside this transaction, which ends in finally even when the query throws.
     */
    public final List fetchFirstState(int i, String str) {
        __db.beginTransaction();
        List list;
        try {
            list = findByAccept(i, str);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return list;
    }

    public final int pruneStates(long j) {
        return 0;
    }

    public final List findByAccept(int i, String str) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM old_state WHERE accept = ? LIMIT ?", 2);
        // A null str is bound as SQL NULL; since accept = NULL is never true in SQL, that case
        // yields an empty list.
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        // i caps the number of rows, e.g. 5 returns at most five matches.
        query.bindLong(2, i);
        this.__db.assertNotMainThread();
        Cursor cursor = this.__db.query(query);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "alert");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "cache_dir_path");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "favourite_point");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "cancelable");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "click_allow");
            // The list is presized to the cursor's row count; each moveToNext maps one row, and an
            // empty result gives an empty list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new OldStateEntity(cursor.getLong(columnIndexOrThrow), cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2), cursor.getLong(columnIndexOrThrow3), cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4), cursor.isNull(columnIndexOrThrow5) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow5)), cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6), cursor.isNull(columnIndexOrThrow7) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow7)), cursor.isNull(columnIndexOrThrow8) ? null : Boolean.valueOf(cursor.getInt(columnIndexOrThrow8) != 0)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final ArrayList loadFirst(int i) {
        // There is no ORDER BY, so which i rows come back is up to SQLite.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM old_state LIMIT ?", 1);
        query.bindLong(1, i);
        this.__db.assertNotMainThread();
        Cursor cursor = this.__db.query(query);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "alert");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "cache_dir_path");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "favourite_point");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "cancelable");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "click_allow");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new OldStateEntity(cursor.getLong(columnIndexOrThrow), cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2), cursor.getLong(columnIndexOrThrow3), cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4), cursor.isNull(columnIndexOrThrow5) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow5)), cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6), cursor.isNull(columnIndexOrThrow7) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow7)), cursor.isNull(columnIndexOrThrow8) ? null : Boolean.valueOf(cursor.getInt(columnIndexOrThrow8) != 0)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final OldStateEntity findByKey(long j) {
        OldStateEntity oldStateEntity;
        Boolean valueOf;
        // Picks the row nearest to j by abbreviation: with rows at 100, 130 and 160 and j = 140
        // the distances are 40, 10 and 20, so the row at 130 is returned; ties have no defined
        // order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM old_state ORDER BY ABS(abbreviation - ?) ASC LIMIT 1", 1);
        query.bindLong(1, j);
        this.__db.assertNotMainThread();
        Cursor cursor = this.__db.query(query);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "alert");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "cache_dir_path");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "favourite_point");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "cancelable");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "click_allow");
            // An empty table returns null.
            if (cursor.moveToFirst()) {
                long j2 = cursor.getLong(columnIndexOrThrow);
                String string = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                long j3 = cursor.getLong(columnIndexOrThrow3);
                String string2 = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                Long cacheDirPath = cursor.isNull(columnIndexOrThrow5) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow5));
                String string3 = cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6);
                Long cancelable = cursor.isNull(columnIndexOrThrow7) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow7));
                Integer clickAllow = cursor.isNull(columnIndexOrThrow8) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow8));
                valueOf = clickAllow == null ? null : Boolean.valueOf(clickAllow.intValue() != 0);
                oldStateEntity = new OldStateEntity(j2, string, j3, string2, cacheDirPath, string3, cancelable, valueOf);
            } else {
                oldStateEntity = null;
            }
            return oldStateEntity;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
