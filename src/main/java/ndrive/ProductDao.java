/*
 * Room data-access object for the products table, whose columns abandon, behavior, abbreviation,
 * concrete_loader and accept map to TimedValue3 values. Reads acquire a pooled RoomSQLiteQuery,
 * bind parameters and read a cursor by column index, closing the cursor and releasing the query in
 * finally blocks. Writes go through adapters built once in the constructor, each inside a
 * transaction that commits only when setTransactionSuccessful is reached. Several public wrappers
 * run a read method inside its own transaction.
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

public final class ProductDao extends BaseDao {

    /**
     * The two insertion adapters differ only in the integer passed at construction; insert and
     * insertAll use this one, insertOrReplace and insertOrReplaceAll use upsertAdapter.
     */
    public final EntityInsertionAdapter2 insertAdapter;
    public final RoomDatabase database;
    public final EntityInsertionAdapter2 upsertAdapter;
    public final DeletionOrUpdateAdapter updateAdapter;
    /**
     * Shared statement that deleteByAbandon borrows with acquire and hands back with release on
     * every call.
     */
    public final DeleteSqlQuery deleteAdapter;

    public ProductDao(RoomDatabase appDatabase) {
        // The base class gets the same database plus the table name products.
        super(appDatabase, "products");
        this.database = appDatabase;
        this.insertAdapter = new EntityInsertionAdapter2(appDatabase, 1);
        this.upsertAdapter = new EntityInsertionAdapter2(appDatabase, 2);
        new AtomicBoolean(false);
        this.updateAdapter = new DeletionOrUpdateAdapter(appDatabase, 1);
        new AtomicBoolean(false);
        this.deleteAdapter = new DeleteSqlQuery(appDatabase, 5);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public final int deleteAll(List list) {
        RoomDatabase appDatabase = this.database;
        StringBuilder builder = DbUtil.newQueryBuilder(appDatabase, "DELETE FROM products WHERE abandon IN (");
        StringUtil.appendPlaceholders(builder, list.size());
        builder.append(")");
        String string = builder.toString();
        SupportSQLiteStatement statement = appDatabase.compileStatement(string);
        Iterator it = list.iterator();
        int i = 1;
        while (it.hasNext()) {
            Long l = (Long) it.next();
            if (l == null) {
                statement.bindNull(i);
            } else {
                statement.bindLong(i, l);
            }
            i++;
        }
        // endTransaction in the finally block commits only if setTransactionSuccessful ran, so an
        // exception from the delete rolls it back and propagates.
        appDatabase.beginTransaction();
        try {
            int updated = statement.executeUpdateDelete();
            appDatabase.setTransactionSuccessful();
            return updated;
        } finally {
            appDatabase.endTransaction();
        }
    }

    /**
     * Returns 0 without touching the database, whatever the id.
     */
    public final int countStub(long id) {
        return 0;
    }

    /**
     * Returns 0 without touching the database, whatever the list holds.
     */
    public final int deleteAllStub(ArrayList arrayList) {
        return 0;
    }

    /**
     * Returns at most i rows whose accept column equals str, in an order the query does not fix
     * since it has no ORDER BY.
     */
    public final List findByAccept(int i, String str) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM products WHERE accept = ? LIMIT ?", 2);
        // A null str binds NULL, and accept = NULL is never true in SQL, so a null argument yields
        // an empty list.
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        // i is the LIMIT: 0 returns nothing and in SQLite a negative limit removes the cap.
        query.bindLong(2, i);
        RoomDatabase appDatabase = this.database;
        // Room throws here on the main thread unless the database was built to allow main-thread
        // queries.
        appDatabase.assertNotMainThread();
        Cursor cursor = appDatabase.query(query);
        try {
            // Column positions are resolved once by name before the row loop;
            // getColumnIndexOrThrow throws if any of the five columns is missing.
            int abandonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int behaviorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "behavior");
            int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int loaderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "concrete_loader");
            int acceptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // concrete_loader is stored as an integer, so any nonzero value reads as true;
                // accept is checked with isNull so a NULL column becomes a null field.
                arrayList.add(new TimedValue3(cursor.getLong(abandonIndex), cursor.getLong(behaviorIndex), cursor.getLong(abbreviationIndex), cursor.getInt(loaderIndex) != 0, cursor.isNull(acceptIndex) ? null : cursor.getString(acceptIndex)));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query returned to Room's pool even when reading a row
            // throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final CamperBase findById(long abandon) {
        TimedValue3 timedValue3;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM products WHERE abandon IN (?)", 1);
        query.bindLong(1, abandon);
        RoomDatabase appDatabase = this.database;
        appDatabase.assertNotMainThread();
        Cursor cursor = appDatabase.query(query);
        try {
            int abandonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int behaviorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "behavior");
            int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int loaderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "concrete_loader");
            int acceptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            if (cursor.moveToFirst()) {
                long abandonValue = cursor.getLong(abandonIndex);
                long behaviorValue = cursor.getLong(behaviorIndex);
                long abbreviationValue = cursor.getLong(abbreviationIndex);
                boolean loader = cursor.getInt(loaderIndex) != 0;
                String string = cursor.isNull(acceptIndex) ? null : cursor.getString(acceptIndex);
                timedValue3 = new TimedValue3(abandonValue, behaviorValue, abbreviationValue, loader, string);
            } else {
                timedValue3 = null;
            }
            return timedValue3;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final TimedValue3 findByKey(long abbreviation) {
        TimedValue3 timedValue3;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM products ORDER BY ABS(abbreviation - ?) ASC LIMIT 1", 1);
        query.bindLong(1, abbreviation);
        RoomDatabase appDatabase = this.database;
        appDatabase.assertNotMainThread();
        Cursor cursor = appDatabase.query(query);
        try {
            int abandonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int behaviorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "behavior");
            int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int loaderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "concrete_loader");
            int acceptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            if (cursor.moveToFirst()) {
                long abandonValue = cursor.getLong(abandonIndex);
                long behaviorValue = cursor.getLong(behaviorIndex);
                long abbreviationValue = cursor.getLong(abbreviationIndex);
                boolean loader = cursor.getInt(loaderIndex) != 0;
                String string = cursor.isNull(acceptIndex) ? null : cursor.getString(acceptIndex);
                timedValue3 = new TimedValue3(abandonValue, behaviorValue, abbreviationValue, loader, string);
            } else {
                timedValue3 = null;
            }
            return timedValue3;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Runs loadFirst inside its own transaction and returns its list after the commit.
     */
    public final List getFirstProducts(int i) {
        RoomDatabase appDatabase = this.database;
        appDatabase.beginTransaction();
        try {
            List<TimedValue3> allProductsLimited = loadFirst(i);
            appDatabase.setTransactionSuccessful();
            return allProductsLimited;
        } finally {
            appDatabase.endTransaction();
        }
    }

    /**
     * Runs findByAccept with the same limit and value inside its own transaction.
     */
    public final List getFirstProductsByAccept(int i, String str) {
        RoomDatabase appDatabase = this.database;
        appDatabase.beginTransaction();
        try {
            List<TimedValue3> allProductsLimited = findByAccept(i, str);
            appDatabase.setTransactionSuccessful();
            return allProductsLimited;
        } finally {
            appDatabase.endTransaction();
        }
    }

    @Override
    public final Object findByIdAndKey(long abbreviation, String str) {
        RoomDatabase appDatabase = this.database;
        appDatabase.beginTransaction();
        try {
            TimedValue3 closestByAbbreviation = findByKey(abbreviation);
            appDatabase.setTransactionSuccessful();
            return closestByAbbreviation;
        } finally {
            appDatabase.endTransaction();
        }
    }

    @Override
    public final long insert(CamperBase camperBase) {
        // The cast runs before the transaction opens, so a CamperBase that is not a TimedValue3
        // throws ClassCastException without touching the database.
        TimedValue3 timedValue3 = (TimedValue3) camperBase;
        RoomDatabase appDatabase = this.database;
        appDatabase.assertNotMainThread();
        appDatabase.beginTransaction();
        try {
            long id = this.insertAdapter.insertAndReturnId(timedValue3);
            appDatabase.setTransactionSuccessful();
            return id;
        } finally {
            appDatabase.endTransaction();
        }
    }

    @Override
    public final ArrayList insertAll(List list) {
        RoomDatabase appDatabase = this.database;
        appDatabase.assertNotMainThread();
        appDatabase.beginTransaction();
        try {
            ArrayList ids = this.insertAdapter.insertAndReturnIdsList(list);
            appDatabase.setTransactionSuccessful();
            return ids;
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
            ArrayList ids = this.upsertAdapter.insertAndReturnIdsList(list);
            appDatabase.setTransactionSuccessful();
            return ids;
        } finally {
            appDatabase.endTransaction();
        }
    }

    @Override
    public final int update(CamperBase camperBase) {
        TimedValue3 timedValue3 = (TimedValue3) camperBase;
        RoomDatabase appDatabase = this.database;
        appDatabase.assertNotMainThread();
        appDatabase.beginTransaction();
        try {
            int count = this.updateAdapter.handle(timedValue3);
            appDatabase.setTransactionSuccessful();
            return count;
        } finally {
            appDatabase.endTransaction();
        }
    }

    @Override
    public final long insertOrReplace(CamperBase camperBase) {
        TimedValue3 timedValue3 = (TimedValue3) camperBase;
        RoomDatabase appDatabase = this.database;
        appDatabase.assertNotMainThread();
        appDatabase.beginTransaction();
        try {
            long id = this.upsertAdapter.insertAndReturnId(timedValue3);
            appDatabase.setTransactionSuccessful();
            return id;
        } finally {
            appDatabase.endTransaction();
        }
    }

    /**
     * Deletes rows whose abandon equals the argument and returns how many went.
     */
    public final int deleteByAbandon(long abandon) {
        RoomDatabase appDatabase = this.database;
        appDatabase.assertNotMainThread();
        SharedStatement sharedStatement = this.deleteAdapter;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        statement.bindLong(1, abandon);
        appDatabase.beginTransaction();
        try {
            int updated = statement.executeUpdateDelete();
            appDatabase.setTransactionSuccessful();
            return updated;
        } finally {
            appDatabase.endTransaction();
            // The statement is handed back after the transaction ends, even when the delete
            // throws, so it is not left checked out.
            sharedStatement.release(statement);
        }
    }

    @Override
    public final ArrayList loadFirst(int i) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM products LIMIT ?", 1);
        query.bindLong(1, i);
        RoomDatabase appDatabase = this.database;
        appDatabase.assertNotMainThread();
        Cursor cursor = appDatabase.query(query);
        try {
            int abandonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int behaviorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "behavior");
            int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int loaderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "concrete_loader");
            int acceptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new TimedValue3(cursor.getLong(abandonIndex), cursor.getLong(behaviorIndex), cursor.getLong(abbreviationIndex), cursor.getInt(loaderIndex) != 0, cursor.isNull(acceptIndex) ? null : cursor.getString(acceptIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
