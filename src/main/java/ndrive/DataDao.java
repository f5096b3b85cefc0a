/*
 * Reads rows of the data table into RouteEntity objects and writes them back through insert,
 * update and delete adapters and compiled statements. Every read acquires a pooled
 * RoomSQLiteQuery, looks up all thirteen columns by name, maps each row the same way and then
 * closes the cursor and releases the query. The single-row lookups return null when nothing
 * matches, and the list lookups return an empty list. Writes share the one database instance and
 * wrap only their execute step in a transaction. A row's back_end_points flag ties two methods
 * together: setBackEndPoints sets it to 1, and findByBackEndPoints lists only rows where it is
 * still 0.
 */
package ndrive;

import com.kartatech.karta.gps.NavigationInfoDatabase;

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
 * Data access for the data table, mapping each row to a RouteEntity. Every write runs between
 * beginTransaction() and endTransaction() in a finally block, and setTransactionSuccessful() is
 * reached only when the write returns normally.
 */
public final class DataDao extends BaseDao {

    /**
     * Shared by every method: reads go through query(), writes go through beginTransaction and
     * endTransaction, and the adapters and delete statements built in the constructor are bound to
     * this same instance.
     */
    public final NavigationInfoDatabase database;
    /**
     * Only copied into a local in each row mapper; the backdrop_overlay integer is converted by
     * the static DispatchAdapter.forIndex, so no state of this instance takes part in the mapping.
     */
    public final DispatchAdapter converter = new DispatchAdapter(23);
    /**
     * Serves insert and insertAll; upsertAdapter on the next line serves insertOrReplace and
     * insertOrReplaceAll, and the two are built from the same arguments except for the mode
     * number.
     */
    public final InsertAdapter insertAdapter;
    public final InsertAdapter upsertAdapter;
    /**
     * Used only by update.
     */
    public final UpdateAdapter updateAdapter;
    /**
     * Each of these reusable statements is acquired once per call of deleteById or deleteByKey and
     * released in that call's finally block, so no call keeps one after it returns.
     */
    public final DeleteSqlQuery deleteByIdStatement;
    public final DeleteSqlQuery deleteByKeyStatement;

    /**
     * Passes the table name data to BaseDao and builds every adapter and statement against the
     * same database, so the DAO holds no per-call state beyond these fields.
     */
    public DataDao(NavigationInfoDatabase database) {
        super(database, "data");
        this.database = database;
        this.insertAdapter = new InsertAdapter(this, database, 0);
        this.upsertAdapter = new InsertAdapter(this, database, 1);
        new AtomicBoolean(false);
        this.updateAdapter = new UpdateAdapter(this, database, 1);
        new AtomicBoolean(false);
        this.deleteByIdStatement = new DeleteSqlQuery(database, 3);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteByKeyStatement = new DeleteSqlQuery(database, 1);
    }

    @Override
    public final int update(CamperBase entity) {
        RouteEntity routeEntity = (RouteEntity) entity;
        // Checked before beginTransaction so that a main-thread call fails without a transaction
        // to end.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            int result = updateAdapter.handle(routeEntity);
            // Reached only when the adapter call returns normally. On an exception only endTransaction() runs,
            // from the finally block.
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final long insert(CamperBase entity) {
        RouteEntity routeEntity = (RouteEntity) entity;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            long id = insertAdapter.insertAndReturnId(routeEntity);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final ArrayList insertOrReplaceAll(List list) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            var result = upsertAdapter.insertAndReturnIdsList(list);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Sets back_end_points to 1 on each row whose abandon value is in ids and returns the number
     * of rows changed. Rows marked this way stop matching findByBackEndPoints, which asks for 0.
     */
    public final int setBackEndPoints(ArrayList ids) {
        // The SQL is assembled on each call because the number of placeholders depends on the size
        // of the list.
        StringBuilder builder = DbUtil.newQueryBuilder(this.database, "UPDATE data SET back_end_points = ? WHERE abandon in (");
        int size = ids.size();
        // For three ids this appends ?,?,? so, counting the flag value bound at index 1, the
        // statement has four parameters.
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        SupportSQLiteStatement statement = this.database.compileStatement(builder.toString());
        // Parameter 1 holds the new flag value, which is why the ids start at index 2.
        statement.bindLong(1, 1);
        int i = 2;
        // Each element is taken as a Long or null. Any other type throws ClassCastException while
        // binding, before a transaction has begun.
        Iterator it = ((ArrayList<Long>) ids).iterator();
        while (it.hasNext()) {
            Object id = (Long) it.next();
            // A null id is bound as SQL NULL, and a NULL inside IN never equals a stored value, so
            // that entry marks no row.
            if (id == null) {
                statement.bindNull(i);
            } else {
                statement.bindLong(i, (Long) id);
            }
            i++;
        }
        // Only the execute runs inside the transaction; compiling and binding happen before it.
        this.database.beginTransaction();
        try {
            int executeUpdateDelete = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final Object findByIdAndKey(long targetAxles, String avoidsKey) {
        RouteEntity entity = null;
        // The second argument is the parameter count and must match the two ? marks bound below.
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM data WHERE avoids = ? ORDER BY ABS(axles - ?) ASC LIMIT 1", 2);
        sqlQuery.bindString(1, avoidsKey);
        sqlQuery.bindLong(2, targetAxles);
        this.database.assertNotMainThread();
        // The thread check above runs before the cursor is opened, so a main-thread call fails
        // before any query is acquired into a cursor.
        Cursor query = this.database.query(sqlQuery);
        try {
            // Indices are looked up by name, so the mapping does not depend on the column order of
            // SELECT *. A missing column throws before any row is read, and the finally block
            // still releases the query.
            int abandonIndex = CursorUtil.getColumnIndexOrThrow(query, "abandon");
            int avoidsIndex = CursorUtil.getColumnIndexOrThrow(query, "avoids");
            int axlesIndex = CursorUtil.getColumnIndexOrThrow(query, "axles");
            int acceptIndex = CursorUtil.getColumnIndexOrThrow(query, "accept");
            int closedIndex = CursorUtil.getColumnIndexOrThrow(query, "closed");
            int customPoiIndex = CursorUtil.getColumnIndexOrThrow(query, "custom_poi");
            int dashboardIndex = CursorUtil.getColumnIndexOrThrow(query, "dashboard");
            int distanceToDestinationIndex = CursorUtil.getColumnIndexOrThrow(query, "distance_to_destination");
            int downloadingIndex = CursorUtil.getColumnIndexOrThrow(query, "downloading");
            int elementsIndex = CursorUtil.getColumnIndexOrThrow(query, "elements");
            int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(query, "abbreviation");
            int backEndPointsIndex = CursorUtil.getColumnIndexOrThrow(query, "back_end_points");
            int backdropOverlayIndex = CursorUtil.getColumnIndexOrThrow(query, "backdrop_overlay");
            // moveToFirst returns false on an empty result, which leaves entity null.
            if (query.moveToFirst()) {
                String avoids = query.isNull(avoidsIndex) ? null : query.getString(avoidsIndex);
                String accept = query.isNull(acceptIndex) ? null : query.getString(acceptIndex);
                String closed = query.isNull(closedIndex) ? null : query.getString(closedIndex);
                // Nullable columns are tested with isNull so that SQL NULL becomes a Java null and
                // not 0. The columns abandon, axles, abbreviation, back_end_points and
                // backdrop_overlay are read without that test.
                Long customPoi = query.isNull(customPoiIndex) ? null : Long.valueOf(query.getLong(customPoiIndex));
                Integer dashboard = query.isNull(dashboardIndex) ? null : Integer.valueOf(query.getInt(dashboardIndex));
                Integer distanceToDestination = query.isNull(distanceToDestinationIndex) ? null : Integer.valueOf(query.getInt(distanceToDestinationIndex));
                String downloading = query.isNull(downloadingIndex) ? null : query.getString(downloadingIndex);
                String elements = query.isNull(elementsIndex) ? null : query.getString(elementsIndex);
                long abbreviation = query.getLong(abbreviationIndex);
                // Any nonzero stored value reads as true, so 1 and 2 both map to true.
                boolean backEndPoints = query.getInt(backEndPointsIndex) != 0;
                DispatchAdapter dispatchAdapter = this.converter;
                int overlay = query.getInt(backdropOverlayIndex);
                dispatchAdapter.getClass();
                // The arguments follow the order in which the indices are looked up, with
                // backdrop_overlay converted last. The same argument list is repeated in all seven
                // mappers, so a new column has to be added to each of them.
                entity = new RouteEntity(query.getLong(abandonIndex), avoids, query.getLong(axlesIndex), accept, closed, customPoi, dashboard, distanceToDestination, downloading, elements, abbreviation, backEndPoints, DispatchAdapter.forIndex(overlay));
            }
            return entity;
        } finally {
            // The cursor is closed and the query handed back to Room's shared pool on every path,
            // including exceptions, so sqlQuery must not be used after release.
            query.close();
            sqlQuery.release();
        }
    }

    @Override
    public final ArrayList insertAll(List list) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            var result = insertAdapter.insertAndReturnIdsList(list);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Lists rows whose back_end_points is 0, highest abbreviation first, at most limit of them;
     * these are the rows setBackEndPoints has not yet marked. In SQLite a negative LIMIT means no
     * upper bound, so passing -1 returns every unmarked row.
     */
    public final List findByBackEndPoints(int limit) {
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM data WHERE back_end_points = ? ORDER BY abbreviation DESC LIMIT ?", 2);
        // The filter value is fixed at 0, and the caller's argument binds only the LIMIT
        // parameter.
        sqlQuery.bindLong(1, 0);
        sqlQuery.bindLong(2, limit);
        this.database.assertNotMainThread();
        Cursor query = this.database.query(sqlQuery);
        try {
            int abandonIndex = CursorUtil.getColumnIndexOrThrow(query, "abandon");
            int avoidsIndex = CursorUtil.getColumnIndexOrThrow(query, "avoids");
            int axlesIndex = CursorUtil.getColumnIndexOrThrow(query, "axles");
            int acceptIndex = CursorUtil.getColumnIndexOrThrow(query, "accept");
            int closedIndex = CursorUtil.getColumnIndexOrThrow(query, "closed");
            int customPoiIndex = CursorUtil.getColumnIndexOrThrow(query, "custom_poi");
            int dashboardIndex = CursorUtil.getColumnIndexOrThrow(query, "dashboard");
            int distanceToDestinationIndex = CursorUtil.getColumnIndexOrThrow(query, "distance_to_destination");
            int downloadingIndex = CursorUtil.getColumnIndexOrThrow(query, "downloading");
            int elementsIndex = CursorUtil.getColumnIndexOrThrow(query, "elements");
            int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(query, "abbreviation");
            int backEndPointsIndex = CursorUtil.getColumnIndexOrThrow(query, "back_end_points");
            int backdropOverlayIndex = CursorUtil.getColumnIndexOrThrow(query, "backdrop_overlay");
            // getCount sizes the list to the number of rows so it does not have to grow while rows
            // are added.
            ArrayList arrayList = new ArrayList(query.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on it and
            // every row is mapped. An empty result returns an empty list, never null.
            while (query.moveToNext()) {
                long id = query.getLong(abandonIndex);
                String avoids = query.isNull(avoidsIndex) ? null : query.getString(avoidsIndex);
                long axles = query.getLong(axlesIndex);
                String accept = query.isNull(acceptIndex) ? null : query.getString(acceptIndex);
                String closed = query.isNull(closedIndex) ? null : query.getString(closedIndex);
                Long customPoi = query.isNull(customPoiIndex) ? null : Long.valueOf(query.getLong(customPoiIndex));
                Integer dashboard = query.isNull(dashboardIndex) ? null : Integer.valueOf(query.getInt(dashboardIndex));
                Integer distanceToDestination = query.isNull(distanceToDestinationIndex) ? null : Integer.valueOf(query.getInt(distanceToDestinationIndex));
                String downloading = query.isNull(downloadingIndex) ? null : query.getString(downloadingIndex);
                String elements = query.isNull(elementsIndex) ? null : query.getString(elementsIndex);
                long abbreviation = query.getLong(abbreviationIndex);
                boolean backEndPoints = query.getInt(backEndPointsIndex) != 0;
                DispatchAdapter dispatchAdapter = this.converter;
                int overlay = query.getInt(backdropOverlayIndex);
                dispatchAdapter.getClass();
                arrayList.add(new RouteEntity(id, avoids, axles, accept, closed, customPoi, dashboard, distanceToDestination, downloading, elements, abbreviation, backEndPoints, DispatchAdapter.forIndex(overlay)));
            }
            return arrayList;
        } finally {
            query.close();
            sqlQuery.release();
        }
    }

    @Override
    public final CamperBase findByKey(long targetAxles) {
        RouteEntity entity = null;
        // Same nearest-axles rule as findByIdAndKey but without the avoids filter, so this
        // returns null only when the table has no rows.
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM data ORDER BY ABS(axles - ?) ASC LIMIT 1", 1);
        sqlQuery.bindLong(1, targetAxles);
        this.database.assertNotMainThread();
        Cursor query = this.database.query(sqlQuery);
        try {
            int abandonIndex = CursorUtil.getColumnIndexOrThrow(query, "abandon");
            int avoidsIndex = CursorUtil.getColumnIndexOrThrow(query, "avoids");
            int axlesIndex = CursorUtil.getColumnIndexOrThrow(query, "axles");
            int acceptIndex = CursorUtil.getColumnIndexOrThrow(query, "accept");
            int closedIndex = CursorUtil.getColumnIndexOrThrow(query, "closed");
            int customPoiIndex = CursorUtil.getColumnIndexOrThrow(query, "custom_poi");
            int dashboardIndex = CursorUtil.getColumnIndexOrThrow(query, "dashboard");
            int distanceToDestinationIndex = CursorUtil.getColumnIndexOrThrow(query, "distance_to_destination");
            int downloadingIndex = CursorUtil.getColumnIndexOrThrow(query, "downloading");
            int elementsIndex = CursorUtil.getColumnIndexOrThrow(query, "elements");
            int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(query, "abbreviation");
            int backEndPointsIndex = CursorUtil.getColumnIndexOrThrow(query, "back_end_points");
            int backdropOverlayIndex = CursorUtil.getColumnIndexOrThrow(query, "backdrop_overlay");
            // Only the first row is read; LIMIT 1 already makes it the only one.
            if (query.moveToFirst()) {
                String avoids = query.isNull(avoidsIndex) ? null : query.getString(avoidsIndex);
                String accept = query.isNull(acceptIndex) ? null : query.getString(acceptIndex);
                String closed = query.isNull(closedIndex) ? null : query.getString(closedIndex);
                Long customPoi = query.isNull(customPoiIndex) ? null : Long.valueOf(query.getLong(customPoiIndex));
                Integer dashboard = query.isNull(dashboardIndex) ? null : Integer.valueOf(query.getInt(dashboardIndex));
                Integer distanceToDestination = query.isNull(distanceToDestinationIndex) ? null : Integer.valueOf(query.getInt(distanceToDestinationIndex));
                String downloading = query.isNull(downloadingIndex) ? null : query.getString(downloadingIndex);
                String elements = query.isNull(elementsIndex) ? null : query.getString(elementsIndex);
                long abbreviation = query.getLong(abbreviationIndex);
                boolean backEndPoints = query.getInt(backEndPointsIndex) != 0;
                DispatchAdapter dispatchAdapter = this.converter;
                int overlay = query.getInt(backdropOverlayIndex);
                dispatchAdapter.getClass();
                entity = new RouteEntity(query.getLong(abandonIndex), avoids, query.getLong(axlesIndex), accept, closed, customPoi, dashboard, distanceToDestination, downloading, elements, abbreviation, backEndPoints, DispatchAdapter.forIndex(overlay));
            }
            return entity;
        } finally {
            query.close();
            sqlQuery.release();
        }
    }

    /**
     * Lists rows whose accept equals acceptKey, highest abbreviation first, at most limit of them.
     * A null acceptKey is bound as NULL, and accept = NULL is never true in SQL, so such a call
     * returns an empty list and not the rows whose accept is null.
     */
    public final List findByAccept(int limit, String acceptKey) {
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM data WHERE accept = ? ORDER BY abbreviation DESC LIMIT ?", 2);
        if (acceptKey == null) {
            sqlQuery.bindNull(1);
        } else {
            sqlQuery.bindString(1, acceptKey);
        }
        sqlQuery.bindLong(2, limit);
        this.database.assertNotMainThread();
        // The cursor is opened only after the thread check, in the same order as the other reads.
        Cursor query = this.database.query(sqlQuery);
        try {
            int abandonIndex = CursorUtil.getColumnIndexOrThrow(query, "abandon");
            int avoidsIndex = CursorUtil.getColumnIndexOrThrow(query, "avoids");
            int axlesIndex = CursorUtil.getColumnIndexOrThrow(query, "axles");
            int acceptIndex = CursorUtil.getColumnIndexOrThrow(query, "accept");
            int closedIndex = CursorUtil.getColumnIndexOrThrow(query, "closed");
            int customPoiIndex = CursorUtil.getColumnIndexOrThrow(query, "custom_poi");
            int dashboardIndex = CursorUtil.getColumnIndexOrThrow(query, "dashboard");
            int distanceToDestinationIndex = CursorUtil.getColumnIndexOrThrow(query, "distance_to_destination");
            int downloadingIndex = CursorUtil.getColumnIndexOrThrow(query, "downloading");
            int elementsIndex = CursorUtil.getColumnIndexOrThrow(query, "elements");
            int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(query, "abbreviation");
            int backEndPointsIndex = CursorUtil.getColumnIndexOrThrow(query, "back_end_points");
            int backdropOverlayIndex = CursorUtil.getColumnIndexOrThrow(query, "backdrop_overlay");
            // The list is sized from the cursor count and stays empty when nothing matches.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long id = query.getLong(abandonIndex);
                String avoids = query.isNull(avoidsIndex) ? null : query.getString(avoidsIndex);
                long axles = query.getLong(axlesIndex);
                String accept = query.isNull(acceptIndex) ? null : query.getString(acceptIndex);
                String closed = query.isNull(closedIndex) ? null : query.getString(closedIndex);
                Long customPoi = query.isNull(customPoiIndex) ? null : Long.valueOf(query.getLong(customPoiIndex));
                Integer dashboard = query.isNull(dashboardIndex) ? null : Integer.valueOf(query.getInt(dashboardIndex));
                Integer distanceToDestination = query.isNull(distanceToDestinationIndex) ? null : Integer.valueOf(query.getInt(distanceToDestinationIndex));
                String downloading = query.isNull(downloadingIndex) ? null : query.getString(downloadingIndex);
                String elements = query.isNull(elementsIndex) ? null : query.getString(elementsIndex);
                long abbreviation = query.getLong(abbreviationIndex);
                boolean backEndPoints = query.getInt(backEndPointsIndex) != 0;
                DispatchAdapter dispatchAdapter = this.converter;
                int overlay = query.getInt(backdropOverlayIndex);
                dispatchAdapter.getClass();
                arrayList.add(new RouteEntity(id, avoids, axles, accept, closed, customPoi, dashboard, distanceToDestination, downloading, elements, abbreviation, backEndPoints, DispatchAdapter.forIndex(overlay)));
            }
            return arrayList;
        } finally {
            query.close();
            sqlQuery.release();
        }
    }

    /**
     * Runs the statement held by deleteByIdStatement with id as its only parameter and returns the
     * row count that executeUpdateDelete reports.
     */
    public final int deleteById(long id) {
        this.database.assertNotMainThread();
        // The statement is reused across calls, so it is bound again here on every call before it
        // runs.
        SupportSQLiteStatement statement = this.deleteByIdStatement.acquire();
        statement.bindLong(1, id);
        this.database.beginTransaction();
        try {
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped and the finally
            // block still ends the transaction and releases the statement.
            int executeUpdateDelete = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            // endTransaction() runs before the statement is passed back to deleteByIdStatement through release().
            // Both run even when the delete throws.
            this.database.endTransaction();
            this.deleteByIdStatement.release(statement);
        }
    }

    @Override
    public final long insertOrReplace(CamperBase camperBase) {
        RouteEntity entity = (RouteEntity) camperBase;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            long id = upsertAdapter.insertAndReturnId(entity);
            database.setTransactionSuccessful();
            return id; }
        finally {
            database.endTransaction();
        }
    }

    /**
     * Matches rows on avoids and on the raw backdrop_overlay integer, highest abbreviation first.
     * The LIMIT parameter is bound to the constant 1, so whatever the data, the returned list
     * holds at most one entity.
     */
    public final List findByAvoidsAndBackdrop(int backdropOverlay, String avoidsKey) {
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM data WHERE avoids = ? AND backdrop_overlay = ? ORDER BY abbreviation DESC LIMIT ?", 3);
        // A null avoidsKey is bound as NULL and then matches no row, because avoids = NULL is
        // never true.
        if (avoidsKey == null) {
            sqlQuery.bindNull(1);
        } else {
            sqlQuery.bindString(1, avoidsKey);
        }
        // backdropOverlay is compared with the stored integer directly. It is not passed through
        // DispatchAdapter.forIndex the way the value is when a row is read.
        sqlQuery.bindLong(2, backdropOverlay);
        sqlQuery.bindLong(3, 1);
        this.database.assertNotMainThread();
        Cursor query = this.database.query(sqlQuery);
        try {
            int abandonIndex = CursorUtil.getColumnIndexOrThrow(query, "abandon");
            int avoidsIndex = CursorUtil.getColumnIndexOrThrow(query, "avoids");
            int axlesIndex = CursorUtil.getColumnIndexOrThrow(query, "axles");
            int acceptIndex = CursorUtil.getColumnIndexOrThrow(query, "accept");
            int closedIndex = CursorUtil.getColumnIndexOrThrow(query, "closed");
            int customPoiIndex = CursorUtil.getColumnIndexOrThrow(query, "custom_poi");
            int dashboardIndex = CursorUtil.getColumnIndexOrThrow(query, "dashboard");
            int distanceToDestinationIndex = CursorUtil.getColumnIndexOrThrow(query, "distance_to_destination");
            int downloadingIndex = CursorUtil.getColumnIndexOrThrow(query, "downloading");
            int elementsIndex = CursorUtil.getColumnIndexOrThrow(query, "elements");
            int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(query, "abbreviation");
            int backEndPointsIndex = CursorUtil.getColumnIndexOrThrow(query, "back_end_points");
            int backdropOverlayIndex = CursorUtil.getColumnIndexOrThrow(query, "backdrop_overlay");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long id = query.getLong(abandonIndex);
                String avoids = query.isNull(avoidsIndex) ? null : query.getString(avoidsIndex);
                long axles = query.getLong(axlesIndex);
                String accept = query.isNull(acceptIndex) ? null : query.getString(acceptIndex);
                String closed = query.isNull(closedIndex) ? null : query.getString(closedIndex);
                Long customPoi = query.isNull(customPoiIndex) ? null : Long.valueOf(query.getLong(customPoiIndex));
                Integer dashboard = query.isNull(dashboardIndex) ? null : Integer.valueOf(query.getInt(dashboardIndex));
                Integer distanceToDestination = query.isNull(distanceToDestinationIndex) ? null : Integer.valueOf(query.getInt(distanceToDestinationIndex));
                String downloading = query.isNull(downloadingIndex) ? null : query.getString(downloadingIndex);
                String elements = query.isNull(elementsIndex) ? null : query.getString(elementsIndex);
                long abbreviation = query.getLong(abbreviationIndex);
                boolean backEndPoints = query.getInt(backEndPointsIndex) != 0;
                DispatchAdapter dispatchAdapter = this.converter;
                int overlay = query.getInt(backdropOverlayIndex);
                dispatchAdapter.getClass();
                arrayList.add(new RouteEntity(id, avoids, axles, accept, closed, customPoi, dashboard, distanceToDestination, downloading, elements, abbreviation, backEndPoints, DispatchAdapter.forIndex(overlay)));
            }
            return arrayList;
        } finally {
            query.close();
            sqlQuery.release();
        }
    }

    @Override
    public final int deleteAll(List list) {
        StringBuilder builder = DbUtil.newQueryBuilder(this.database, "DELETE FROM data WHERE abandon IN (");
        int size = list.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        SupportSQLiteStatement statement = this.database.compileStatement(builder.toString());
        // Placeholders start at index 1 here, unlike in setBackEndPoints, because no other value
        // is bound before the ids. For two ids the statement ends IN (?,?) with the ids at 1 and
        // 2.
        int i = 1;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each element must be a Long or null. A null binds NULL and deletes nothing.
            Long l = (Long) it.next();
            if (l == null) {
                statement.bindNull(i);
            } else {
                statement.bindLong(i, l);
            }
            i++;
        }
        // A failure during execute ends the transaction without marking it successful, so no row
        // is removed.
        this.database.beginTransaction();
        try {
            int executeUpdateDelete = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final ArrayList loadFirst(int limit) {
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM data ORDER BY abbreviation DESC LIMIT ?", 1);
        sqlQuery.bindLong(1, limit);
        this.database.assertNotMainThread();
        Cursor query = this.database.query(sqlQuery);
        try {
            int abandonIndex = CursorUtil.getColumnIndexOrThrow(query, "abandon");
            int avoidsIndex = CursorUtil.getColumnIndexOrThrow(query, "avoids");
            int axlesIndex = CursorUtil.getColumnIndexOrThrow(query, "axles");
            int acceptIndex = CursorUtil.getColumnIndexOrThrow(query, "accept");
            int closedIndex = CursorUtil.getColumnIndexOrThrow(query, "closed");
            int customPoiIndex = CursorUtil.getColumnIndexOrThrow(query, "custom_poi");
            int dashboardIndex = CursorUtil.getColumnIndexOrThrow(query, "dashboard");
            int distanceToDestinationIndex = CursorUtil.getColumnIndexOrThrow(query, "distance_to_destination");
            int downloadingIndex = CursorUtil.getColumnIndexOrThrow(query, "downloading");
            int elementsIndex = CursorUtil.getColumnIndexOrThrow(query, "elements");
            int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(query, "abbreviation");
            int backEndPointsIndex = CursorUtil.getColumnIndexOrThrow(query, "back_end_points");
            int backdropOverlayIndex = CursorUtil.getColumnIndexOrThrow(query, "backdrop_overlay");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long id = query.getLong(abandonIndex);
                String avoids = query.isNull(avoidsIndex) ? null : query.getString(avoidsIndex);
                long axles = query.getLong(axlesIndex);
                String accept = query.isNull(acceptIndex) ? null : query.getString(acceptIndex);
                String closed = query.isNull(closedIndex) ? null : query.getString(closedIndex);
                Long customPoi = query.isNull(customPoiIndex) ? null : Long.valueOf(query.getLong(customPoiIndex));
                Integer dashboard = query.isNull(dashboardIndex) ? null : Integer.valueOf(query.getInt(dashboardIndex));
                Integer distanceToDestination = query.isNull(distanceToDestinationIndex) ? null : Integer.valueOf(query.getInt(distanceToDestinationIndex));
                String downloading = query.isNull(downloadingIndex) ? null : query.getString(downloadingIndex);
                String elements = query.isNull(elementsIndex) ? null : query.getString(elementsIndex);
                long abbreviation = query.getLong(abbreviationIndex);
                boolean backEndPoints = query.getInt(backEndPointsIndex) != 0;
                DispatchAdapter dispatchAdapter = this.converter;
                int overlay = query.getInt(backdropOverlayIndex);
                dispatchAdapter.getClass();
                arrayList.add(new RouteEntity(id, avoids, axles, accept, closed, customPoi, dashboard, distanceToDestination, downloading, elements, abbreviation, backEndPoints, DispatchAdapter.forIndex(overlay)));
            }
            return arrayList;
        } finally {
            query.close();
            sqlQuery.release();
        }
    }

    @Override
    public final CamperBase findById(long id) {
        RouteEntity entity = null;
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM data WHERE abandon IN (?)", 1);
        sqlQuery.bindLong(1, id);
        this.database.assertNotMainThread();
        Cursor query = this.database.query(sqlQuery);
        try {
            int abandonIndex = CursorUtil.getColumnIndexOrThrow(query, "abandon");
            int avoidsIndex = CursorUtil.getColumnIndexOrThrow(query, "avoids");
            int axlesIndex = CursorUtil.getColumnIndexOrThrow(query, "axles");
            int acceptIndex = CursorUtil.getColumnIndexOrThrow(query, "accept");
            int closedIndex = CursorUtil.getColumnIndexOrThrow(query, "closed");
            int customPoiIndex = CursorUtil.getColumnIndexOrThrow(query, "custom_poi");
            int dashboardIndex = CursorUtil.getColumnIndexOrThrow(query, "dashboard");
            int distanceToDestinationIndex = CursorUtil.getColumnIndexOrThrow(query, "distance_to_destination");
            int downloadingIndex = CursorUtil.getColumnIndexOrThrow(query, "downloading");
            int elementsIndex = CursorUtil.getColumnIndexOrThrow(query, "elements");
            int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(query, "abbreviation");
            int backEndPointsIndex = CursorUtil.getColumnIndexOrThrow(query, "back_end_points");
            int backdropOverlayIndex = CursorUtil.getColumnIndexOrThrow(query, "backdrop_overlay");
            if (query.moveToFirst()) {
                String avoids = query.isNull(avoidsIndex) ? null : query.getString(avoidsIndex);
                String accept = query.isNull(acceptIndex) ? null : query.getString(acceptIndex);
                String closed = query.isNull(closedIndex) ? null : query.getString(closedIndex);
                Long customPoi = query.isNull(customPoiIndex) ? null : Long.valueOf(query.getLong(customPoiIndex));
                Integer dashboard = query.isNull(dashboardIndex) ? null : Integer.valueOf(query.getInt(dashboardIndex));
                Integer distanceToDestination = query.isNull(distanceToDestinationIndex) ? null : Integer.valueOf(query.getInt(distanceToDestinationIndex));
                String downloading = query.isNull(downloadingIndex) ? null : query.getString(downloadingIndex);
                String elements = query.isNull(elementsIndex) ? null : query.getString(elementsIndex);
                long abbreviation = query.getLong(abbreviationIndex);
                boolean backEndPoints = query.getInt(backEndPointsIndex) != 0;
                DispatchAdapter dispatchAdapter = this.converter;
                int overlay = query.getInt(backdropOverlayIndex);
                dispatchAdapter.getClass();
                entity = new RouteEntity(query.getLong(abandonIndex), avoids, query.getLong(axlesIndex), accept, closed, customPoi, dashboard, distanceToDestination, downloading, elements, abbreviation, backEndPoints, DispatchAdapter.forIndex(overlay));
            }
            return entity;
        } finally {
            query.close();
            sqlQuery.release();
        }
    }

    /**
     * Follows the same steps as deleteById but through deleteByKeyStatement. The id binds the
     * first parameter, and the result is the row count that executeUpdateDelete reports.
     */
    public final int deleteByKey(long id) {
        this.database.assertNotMainThread();
        SupportSQLiteStatement statement = this.deleteByKeyStatement.acquire();
        statement.bindLong(1, id);
        // The transaction covers only the execute; acquire and bind happen before it, so a failure
        // while binding leaves no transaction open.
        this.database.beginTransaction();
        try {
            int executeUpdateDelete = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.database.endTransaction();
            // The statement goes back to deleteByKeyStatement on every path, after endTransaction().
            this.deleteByKeyStatement.release(statement);
        }
    }
}
