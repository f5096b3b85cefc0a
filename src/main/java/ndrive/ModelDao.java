/*
 * Reads and writes ProductRecord rows of the "model" table through Room. Writes go through
 * adapters or shared statements built in the constructor, or statements compiled per call, and
 * each runs inside a transaction. That transaction commits only if setTransactionSuccessful is
 * reached, so endTransaction in finally rolls back on any exception. Reads acquire a pooled
 * RoomSQLiteQuery, bind arguments, map every column by name into a ProductRecord, then close the
 * cursor and release the query in finally. The back_end_points flag links setBackEndPoints, which
 * sets it to 1, with findTopModels, which returns only rows where it is 0.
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

public final class ModelDao extends BaseDao {
    /**
     * Adapter behind insert and insertAll. insertOrReplace and insertOrReplaceAll use the second
     * adapter below, so the two pairs of methods differ only in which adapter writes the rows.
     */
    public final EntityInsertionAdapter2 __insertionAdapterOfProductRecord;
    public final EntityInsertionAdapter2 __upsertionAdapterOfProductRecord;
    public final RoomDatabase __db;
    /**
     * Adapter behind update, whose handle result is returned to the caller unchanged.
     */
    public final DeletionOrUpdateAdapter __updateAdapterOfProductRecord;
    /**
     * Shared statement for deleteByAbandon. Each call acquires it and releases it, so it is reused
     * rather than compiled again.
     */
    public final DeleteSqlQuery __preparedStmtOfDeleteByAbandon;
    /**
     * Shared statement for clearByAbandon, acquired and released the same way as the one above.
     */
    public final DeleteSqlQuery __preparedStmtOfClearByAbandon;

    public ModelDao(RoomDatabase appDatabase) {
        super(appDatabase, "model");
        this.__db = appDatabase;
        this.__insertionAdapterOfProductRecord = new EntityInsertionAdapter2(appDatabase, 7);
        this.__upsertionAdapterOfProductRecord = new EntityInsertionAdapter2(appDatabase, 12);
        new AtomicBoolean(false);
        this.__updateAdapterOfProductRecord = new DeletionOrUpdateAdapter(appDatabase, 3);
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteByAbandon = new DeleteSqlQuery(appDatabase, 25);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.__preparedStmtOfClearByAbandon = new DeleteSqlQuery(appDatabase, 13);
    }

    @Override // ndrive.BaseDao
    public final long insert(CamperBase batch) {
        // The cast throws ClassCastException if a CamperBase that is not a ProductRecord is
        // passed.
        ProductRecord model = (ProductRecord) batch;
        // Room's main-thread check runs first, so a rejected call never opens a transaction.
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            long rowId = this.__insertionAdapterOfProductRecord.insertAndReturnId(model);
            // Marked successful only after the insert has returned. If it throws, endTransaction
            // in finally rolls the write back.
            this.__db.setTransactionSuccessful();
            return rowId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // ndrive.BaseDao
    public final ArrayList insertAll(List list) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // One transaction covers the whole list, so a failure on any element also rolls back
            // the rows already inserted from that list.
            ArrayList rowIds = this.__insertionAdapterOfProductRecord.insertAndReturnIdsList(list);
            this.__db.setTransactionSuccessful();
            return rowIds;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // ndrive.BaseDao
    public final long insertOrReplace(CamperBase batch) {
        ProductRecord model = (ProductRecord) batch;
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // Same flow as insert, except that the second adapter writes the row.
            long rowId = this.__upsertionAdapterOfProductRecord.insertAndReturnId(model);
            this.__db.setTransactionSuccessful();
            return rowId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // ndrive.BaseDao
    public final ArrayList insertOrReplaceAll(List list) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // Same as insertAll but with the second adapter, and the whole list again commits or
            // rolls back together.
            ArrayList rowIds = this.__upsertionAdapterOfProductRecord.insertAndReturnIdsList(list);
            this.__db.setTransactionSuccessful();
            return rowIds;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // ndrive.BaseDao
    public final int update(CamperBase batch) {
        // As in insert, this cast fails for any other CamperBase subtype.
        ProductRecord record = (ProductRecord) batch;
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // The write is committed only if handle returns without throwing.
            int updated = this.__updateAdapterOfProductRecord.handle(record);
            this.__db.setTransactionSuccessful();
            return updated;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // ndrive.BaseDao
    public final ProductRecord findByKey(long domain) {
        // Picks the single row whose domain_app_android is nearest to the argument. With rows 100,
        // 250 and 400 and domain 300, the distances are 200, 50 and 100, so the 250 row wins; rows
        // at equal distance are not ordered by any further column.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM model ORDER BY ABS(domain_app_android - ?) ASC LIMIT 1", 1);
        query.bindLong(1, domain);
        this.__db.assertNotMainThread();
        Cursor cursor = this.__db.query(query);
        try {
            // Column positions are looked up by name, so a schema without one of these columns
            // throws here instead of reading the wrong data.
            int abandonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            int bindingsAlreadyClearedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bindings_already_cleared");
            int carsInTrafficIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cars_in_traffic");
            int dashboardPresenterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dashboard_presenter");
            int highwayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "highway");
            int mapColorsSettingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "map_colors_setting");
            int domainAppAndroidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "domain_app_android");
            int failedOffersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "failed_offers");
            int maximizedSubjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maximized_subject");
            int backEndPointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            int acceptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            // Stays null when the table is empty, and that null is what the caller receives.
            ProductRecord record = null;
            if (cursor.moveToFirst()) {
                long abandon = cursor.getLong(abandonIndex);
                long abbreviation = cursor.getLong(abbreviationIndex);
                // Nullable columns go through isNull so that a SQL NULL maps to a Java null.
                String address = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
                String bindingsAlreadyCleared = cursor.isNull(bindingsAlreadyClearedIndex) ? null : cursor.getString(bindingsAlreadyClearedIndex);
                Integer carsInTraffic = cursor.isNull(carsInTrafficIndex) ? null : Integer.valueOf(cursor.getInt(carsInTrafficIndex));
                String dashboardPresenter = cursor.isNull(dashboardPresenterIndex) ? null : cursor.getString(dashboardPresenterIndex);
                Long highway = cursor.isNull(highwayIndex) ? null : Long.valueOf(cursor.getLong(highwayIndex));
                long mapColorsSetting = cursor.getLong(mapColorsSettingIndex);
                long domainAppAndroid = cursor.getLong(domainAppAndroidIndex);
                // Booleans are stored as integers, so any nonzero value, such as 2, reads as true.
                boolean failedOffers = cursor.getInt(failedOffersIndex) != 0;
                String maximizedSubject = cursor.isNull(maximizedSubjectIndex) ? null : cursor.getString(maximizedSubjectIndex);
                boolean backEndPoints = cursor.getInt(backEndPointsIndex) != 0;
                String accept = cursor.isNull(acceptIndex) ? null : cursor.getString(acceptIndex);
                record = new ProductRecord(abandon, abbreviation, address, bindingsAlreadyCleared, carsInTraffic, dashboardPresenter, highway, mapColorsSetting, domainAppAndroid, failedOffers, maximizedSubject, backEndPoints, accept);
            }
            return record;
        } finally {
            // The cursor is closed before the query goes back to Room's pool, on success and on
            // exception alike.
            cursor.close();
            query.release();
        }
    }

    // Reads the rows matching accept, up to limit, inside a transaction.
    public final List findAllModels(int limit, String accept) {
        this.__db.beginTransaction();
        try {
            // The result holds at most limit elements, and it is empty when no row matches.
            List models = findByAccept(limit, accept);
            this.__db.setTransactionSuccessful();
            return models;
        } finally {
            this.__db.endTransaction();
        }
    }

    public final List findTopModels(int limit) {
        // Only rows whose back_end_points is 0 are returned, highest domain_app_android first, so
        // rows flagged by setBackEndPoints drop out of this result.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM model WHERE back_end_points = ? ORDER BY domain_app_android DESC LIMIT ?", 2);
        // The 0 is a fixed filter value, not a caller argument; limit is the only input.
        query.bindLong(1, 0);
        // A negative limit makes SQLite return every matching row.
        query.bindLong(2, limit);
        this.__db.assertNotMainThread();
        Cursor cursor = this.__db.query(query);
        try {
            int abandonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            int bindingsAlreadyClearedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bindings_already_cleared");
            int carsInTrafficIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cars_in_traffic");
            int dashboardPresenterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dashboard_presenter");
            int highwayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "highway");
            int mapColorsSettingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "map_colors_setting");
            int domainAppAndroidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "domain_app_android");
            int failedOffersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "failed_offers");
            int maximizedSubjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maximized_subject");
            int backEndPointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            int acceptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            // The list is presized from the cursor's row count, which never exceeds limit when
            // limit is not negative.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so each pass maps exactly one row, and no
            // rows gives an empty list rather than null.
            while (cursor.moveToNext()) {
                long abandon = cursor.getLong(abandonIndex);
                long abbreviation = cursor.getLong(abbreviationIndex);
                String address = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
                String bindingsAlreadyCleared = cursor.isNull(bindingsAlreadyClearedIndex) ? null : cursor.getString(bindingsAlreadyClearedIndex);
                Integer carsInTraffic = cursor.isNull(carsInTrafficIndex) ? null : Integer.valueOf(cursor.getInt(carsInTrafficIndex));
                String dashboardPresenter = cursor.isNull(dashboardPresenterIndex) ? null : cursor.getString(dashboardPresenterIndex);
                Long highway = cursor.isNull(highwayIndex) ? null : Long.valueOf(cursor.getLong(highwayIndex));
                long mapColorsSetting = cursor.getLong(mapColorsSettingIndex);
                long domainAppAndroid = cursor.getLong(domainAppAndroidIndex);
                boolean failedOffers = cursor.getInt(failedOffersIndex) != 0;
                String maximizedSubject = cursor.isNull(maximizedSubjectIndex) ? null : cursor.getString(maximizedSubjectIndex);
                boolean backEndPoints = cursor.getInt(backEndPointsIndex) != 0;
                String accept = cursor.isNull(acceptIndex) ? null : cursor.getString(acceptIndex);
                arrayList.add(new ProductRecord(abandon, abbreviation, address, bindingsAlreadyCleared, carsInTraffic, dashboardPresenter, highway, mapColorsSetting, domainAppAndroid, failedOffers, maximizedSubject, backEndPoints, accept));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    // The key is ignored; the value selects the row with the closest domain_app_android.
    @Override // ndrive.BaseDao
    public final Object findByIdAndKey(long abandon, String key) {
        this.__db.beginTransaction();
        try {
            // Returns null when the table is empty; findById is the lookup that matches the
            // abandon column exactly.
            ProductRecord record = findByKey(abandon);
            this.__db.setTransactionSuccessful();
            return record;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // ndrive.BaseDao
    public final int deleteAll(List list) {
        // Adds one placeholder per list element: for [5, null, 9] the SQL ends in "IN (?,?,?)" and
        // the values bind to positions 1 to 3 in list order.
        StringBuilder builder = DbUtil.newQueryBuilder(this.__db, "DELETE FROM model WHERE abandon IN (");
        StringUtil.appendPlaceholders(builder, list.size());
        builder.append(")");
        SupportSQLiteStatement statement = this.__db.compileStatement(builder.toString());
        Iterator it = list.iterator();
        int i = 1;
        while (it.hasNext()) {
            // Every element must be a Long or null, or this cast throws before anything is
            // executed.
            Long l = (Long) it.next();
            // A null element binds SQL NULL, which never satisfies IN, so it deletes nothing.
            if (l == null) {
                statement.bindNull(i);
            } else {
                statement.bindLong(i, l.longValue());
            }
            i++;
        }
        // The statement is compiled and bound before the transaction opens; only the execution
        // runs inside it.
        this.__db.beginTransaction();
        try {
            // Returns the number of rows deleted. An empty list yields "IN ()", which SQLite
            // accepts and which matches no rows.
            int executeUpdateDelete = statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.__db.endTransaction();
        }
    }

    public final int deleteByAbandon(long abandon) {
        this.__db.assertNotMainThread();
        // The holder lends out its shared statement, and the finally block hands it back even when
        // execution fails.
        SharedStatement holder = this.__preparedStmtOfDeleteByAbandon;
        SupportSQLiteStatement statement = holder.acquire();
        statement.bindLong(1, abandon);
        this.__db.beginTransaction();
        try {
            int executeUpdateDelete = statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.__db.endTransaction();
            // Release comes after endTransaction, so the statement goes back only once the
            // transaction is closed.
            holder.release(statement);
        }
    }

    public final int setBackEndPoints(ArrayList abandons) {
        // Placeholder 1 is the value written to back_end_points, so the ids are bound starting at
        // position 2.
        StringBuilder builder = DbUtil.newQueryBuilder(this.__db, "UPDATE model SET back_end_points = ? WHERE abandon in (");
        StringUtil.appendPlaceholders(builder, abandons.size());
        builder.append(")");
        SupportSQLiteStatement statement = this.__db.compileStatement(builder.toString());
        // Sets the flag to 1 for each listed row. For [3, 8], 1 is bound at position 1, 3 at
        // position 2 and 8 at position 3.
        statement.bindLong(1, 1);
        int i = 2;
        Iterator it = abandons.iterator();
        while (it.hasNext()) {
            Long l = (Long) it.next();
            // A null id binds NULL and updates no row.
            if (l == null) {
                statement.bindNull(i);
            } else {
                statement.bindLong(i, l.longValue());
            }
            i++;
        }
        this.__db.beginTransaction();
        try {
            // Returns the number of rows updated, which leaves out listed ids that have no row.
            int executeUpdateDelete = statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.__db.endTransaction();
        }
    }

    public final List findByAccept(int limit, String value) {
        // There is no ORDER BY, so SQLite decides which matching rows fill the limit.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM model WHERE accept = ? LIMIT ?", 2);
        // A null value binds NULL, and "accept = NULL" is never true in SQL, so a null argument
        // always yields an empty list.
        if (value == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, value);
        }
        query.bindLong(2, limit);
        this.__db.assertNotMainThread();
        Cursor cursor = this.__db.query(query);
        try {
            int abandonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            int bindingsAlreadyClearedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bindings_already_cleared");
            int carsInTrafficIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cars_in_traffic");
            int dashboardPresenterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dashboard_presenter");
            int highwayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "highway");
            int mapColorsSettingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "map_colors_setting");
            int domainAppAndroidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "domain_app_android");
            int failedOffersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "failed_offers");
            int maximizedSubjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maximized_subject");
            int backEndPointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            int acceptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            // Presized from the row count, and empty when nothing matched, as the caller
            // findAllModels relies on.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long abandon = cursor.getLong(abandonIndex);
                long abbreviation = cursor.getLong(abbreviationIndex);
                String address = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
                String bindingsAlreadyCleared = cursor.isNull(bindingsAlreadyClearedIndex) ? null : cursor.getString(bindingsAlreadyClearedIndex);
                Integer carsInTraffic = cursor.isNull(carsInTrafficIndex) ? null : Integer.valueOf(cursor.getInt(carsInTrafficIndex));
                String dashboardPresenter = cursor.isNull(dashboardPresenterIndex) ? null : cursor.getString(dashboardPresenterIndex);
                Long highway = cursor.isNull(highwayIndex) ? null : Long.valueOf(cursor.getLong(highwayIndex));
                long mapColorsSetting = cursor.getLong(mapColorsSettingIndex);
                long domainAppAndroid = cursor.getLong(domainAppAndroidIndex);
                boolean failedOffers = cursor.getInt(failedOffersIndex) != 0;
                String maximizedSubject = cursor.isNull(maximizedSubjectIndex) ? null : cursor.getString(maximizedSubjectIndex);
                boolean backEndPoints = cursor.getInt(backEndPointsIndex) != 0;
                String accept = cursor.isNull(acceptIndex) ? null : cursor.getString(acceptIndex);
                arrayList.add(new ProductRecord(abandon, abbreviation, address, bindingsAlreadyCleared, carsInTraffic, dashboardPresenter, highway, mapColorsSetting, domainAppAndroid, failedOffers, maximizedSubject, backEndPoints, accept));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // ndrive.BaseDao
    public final CamperBase findById(long id) {
        // IN with a single placeholder acts as equality on abandon.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM model WHERE abandon IN (?)", 1);
        query.bindLong(1, id);
        this.__db.assertNotMainThread();
        Cursor cursor = this.__db.query(query);
        try {
            int abandonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            int bindingsAlreadyClearedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bindings_already_cleared");
            int carsInTrafficIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cars_in_traffic");
            int dashboardPresenterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dashboard_presenter");
            int highwayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "highway");
            int mapColorsSettingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "map_colors_setting");
            int domainAppAndroidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "domain_app_android");
            int failedOffersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "failed_offers");
            int maximizedSubjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maximized_subject");
            int backEndPointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            int acceptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            ProductRecord record = null;
            // Only the first matching row is mapped; null is returned when no row has this
            // abandon.
            if (cursor.moveToFirst()) {
                long abandon = cursor.getLong(abandonIndex);
                long abbreviation = cursor.getLong(abbreviationIndex);
                String address = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
                String bindingsAlreadyCleared = cursor.isNull(bindingsAlreadyClearedIndex) ? null : cursor.getString(bindingsAlreadyClearedIndex);
                Integer carsInTraffic = cursor.isNull(carsInTrafficIndex) ? null : Integer.valueOf(cursor.getInt(carsInTrafficIndex));
                String dashboardPresenter = cursor.isNull(dashboardPresenterIndex) ? null : cursor.getString(dashboardPresenterIndex);
                Long highway = cursor.isNull(highwayIndex) ? null : Long.valueOf(cursor.getLong(highwayIndex));
                long mapColorsSetting = cursor.getLong(mapColorsSettingIndex);
                long domainAppAndroid = cursor.getLong(domainAppAndroidIndex);
                boolean failedOffers = cursor.getInt(failedOffersIndex) != 0;
                String maximizedSubject = cursor.isNull(maximizedSubjectIndex) ? null : cursor.getString(maximizedSubjectIndex);
                boolean backEndPoints = cursor.getInt(backEndPointsIndex) != 0;
                String accept = null;
                if (!cursor.isNull(acceptIndex)) {
                    accept = cursor.getString(acceptIndex);
                }
                record = new ProductRecord(abandon, abbreviation, address, bindingsAlreadyCleared, carsInTraffic, dashboardPresenter, highway, mapColorsSetting, domainAppAndroid, failedOffers, maximizedSubject, backEndPoints, accept);
            }
            return record;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // ndrive.BaseDao
    public final ArrayList loadFirst(int limit) {
        // Without ORDER BY, the rows are whichever ones SQLite reads first, up to limit.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM model LIMIT ?", 1);
        query.bindLong(1, limit);
        this.__db.assertNotMainThread();
        Cursor cursor = this.__db.query(query);
        try {
            int abandonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            int bindingsAlreadyClearedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bindings_already_cleared");
            int carsInTrafficIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cars_in_traffic");
            int dashboardPresenterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dashboard_presenter");
            int highwayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "highway");
            int mapColorsSettingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "map_colors_setting");
            int domainAppAndroidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "domain_app_android");
            int failedOffersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "failed_offers");
            int maximizedSubjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maximized_subject");
            int backEndPointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            int acceptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            // Presized from getCount, so an empty table gives an empty list rather than null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long abandon = cursor.getLong(abandonIndex);
                long abbreviation = cursor.getLong(abbreviationIndex);
                String address = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
                String bindingsAlreadyCleared = cursor.isNull(bindingsAlreadyClearedIndex) ? null : cursor.getString(bindingsAlreadyClearedIndex);
                Integer carsInTraffic = cursor.isNull(carsInTrafficIndex) ? null : Integer.valueOf(cursor.getInt(carsInTrafficIndex));
                String dashboardPresenter = cursor.isNull(dashboardPresenterIndex) ? null : cursor.getString(dashboardPresenterIndex);
                Long highway = cursor.isNull(highwayIndex) ? null : Long.valueOf(cursor.getLong(highwayIndex));
                long mapColorsSetting = cursor.getLong(mapColorsSettingIndex);
                long domainAppAndroid = cursor.getLong(domainAppAndroidIndex);
                boolean failedOffers = cursor.getInt(failedOffersIndex) != 0;
                String maximizedSubject = cursor.isNull(maximizedSubjectIndex) ? null : cursor.getString(maximizedSubjectIndex);
                boolean backEndPoints = cursor.getInt(backEndPointsIndex) != 0;
                String accept = null;
                if (!cursor.isNull(acceptIndex)) {
                    accept = cursor.getString(acceptIndex);
                }
                arrayList.add(new ProductRecord(abandon, abbreviation, address, bindingsAlreadyCleared, carsInTraffic, dashboardPresenter, highway, mapColorsSetting, domainAppAndroid, failedOffers, maximizedSubject, backEndPoints, accept));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final int clearByAbandon(long abandon) {
        this.__db.assertNotMainThread();
        // Same acquire, bind, execute and release flow as deleteByAbandon, but with the second
        // shared statement.
        SharedStatement holder = this.__preparedStmtOfClearByAbandon;
        SupportSQLiteStatement statement = holder.acquire();
        statement.bindLong(1, abandon);
        this.__db.beginTransaction();
        try {
            // Returns the affected row count that the statement reports, committed only if
            // execution did not throw.
            int executeUpdateDelete = statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.__db.endTransaction();
            holder.release(statement);
        }
    }
}
