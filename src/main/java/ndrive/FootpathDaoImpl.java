/*
 * Reads and writes rows of the footpaths table in a Room database, turning each cursor row into a
 * FootpathEntity and handing each entity write to an adapter. Each query acquires a pooled
 * RoomSQLiteQuery, binds its parameters, and reads every column by name. The two integer enum
 * columns are mapped through routeTypeConverter and statusConverter, and the query is released in
 * a finally block. Writes first check that they are off the main thread, then run inside a
 * transaction that commits only if the adapter or statement returns without throwing. The
 * back_end_points flag links two methods: rows that getPendingFootpaths selects while the flag is
 * 0 stop being selected once markBackEndPoints sets it to 1.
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

/**
 * 足迹数据访问对象实现类
 * 负责足迹记录的增删改查操作
 */
public final class FootpathDaoImpl extends BaseDao {
    /**
     * Every query, compiled statement and transaction in this class goes through this one
     * database.
     */
    public final RoomDatabase database;

    /**
     * Both insert adapters are the same class and differ only in the constructor's mode argument.
     * insert and insertAll use this one, and the insertOrReplace methods use the other.
     */
    public final FootpathInsertAdapter insertionAdapter;
    public final FootpathInsertAdapter upsertAdapter;
    /**
     * Used only by update(), which returns the row count reported by its handle call.
     */
    public final UpdateAdapter deletionAdapter;
    /**
     * Shared compiled statement run by deleteById; it is acquired and released around each call so
     * it can be reused.
     */
    public final DeleteSqlQuery deleteByIdQuery;
    /**
     * Shared compiled statement run by deleteByKey, acquired and released around each call in the
     * same way.
     */
    public final DeleteSqlQuery deleteByKeyQuery;

    /**
     * Maps the integer stored in the backdrop_overlay column to a RouteType for every row read.
     */
    public final DispatchAdapter routeTypeConverter = new DispatchAdapter(23);
    /**
     * Maps the integer stored in the localized column to a RouteStatus for every row read.
     */
    public final StatusConverter statusConverter = new StatusConverter(11);

    /**
     * Builds every adapter and statement eagerly against the same database, so each instance is
     * bound to one RoomDatabase; the superclass receives the table name footpaths.
     */
    public FootpathDaoImpl(RoomDatabase database) {
        super(database, "footpaths");
        this.database = database;
        insertionAdapter = new FootpathInsertAdapter(this, database, 0);
        upsertAdapter = new FootpathInsertAdapter(this, database, 1);
        new AtomicBoolean(false);
        deletionAdapter = new UpdateAdapter(this, database, 5);
        new AtomicBoolean(false);
        deleteByIdQuery = new DeleteSqlQuery(database, 26);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        deleteByKeyQuery = new DeleteSqlQuery(database, 14);
    }

    /**
     * Returns up to limit rows whose back_end_points flag is 0, highest abbreviation first; the
     * flag value is fixed here rather than passed by the caller. For example, with limit 2 and
     * unflagged rows whose abbreviation values are 5, 9 and 7, the result holds the rows with 9
     * and then 7.
     */
    public List getPendingFootpaths(int limit) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM footpaths WHERE back_end_points = ? ORDER BY abbreviation DESC LIMIT ?", 2);
        query.bindLong(1, 0);
        query.bindLong(2, limit);

        // The query below blocks, so it must not run on the main thread.
        database.assertNotMainThread();
        Cursor cursor = database.query(query);
        try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws here instead of reading the wrong slot.
            int locationIdx = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int blvdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "blvd");
            int avoidsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "avoids");
            int axlesIdx = CursorUtil.getColumnIndexOrThrow(cursor, "axles");
            int abbreviationIdx = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int acceptIdx = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            int backEndPointsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            int backdropOverlayIdx = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop_overlay");
            int localizedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "localized");

            // Presized to the row count so the list does not grow while it is being filled.
            ArrayList<FootpathEntity> result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                long abandon = cursor.getLong(locationIdx);
                // Text columns may be NULL, so each is checked first and stays null in the entity.
                String blvd = cursor.isNull(blvdIdx) ? null : cursor.getString(blvdIdx);
                String avoids = cursor.isNull(avoidsIdx) ? null : cursor.getString(avoidsIdx);
                long axles = cursor.getLong(axlesIdx);
                long abbreviation = cursor.getLong(abbreviationIdx);
                String accept = cursor.isNull(acceptIdx) ? null : cursor.getString(acceptIdx);
                // SQLite has no boolean type; any nonzero integer reads as true.
                boolean backEndPoints = cursor.getInt(backEndPointsIdx) != 0;

                int routeTypeIndex = cursor.getInt(backdropOverlayIdx);
                RouteType backDropOverlay = routeTypeConverter.forIndex(routeTypeIndex);

                int statusEnum = cursor.getInt(localizedIdx);
                RouteStatus localized = statusConverter.forCode(statusEnum);

                result.add(new FootpathEntity(abandon, blvd, avoids, axles, abbreviation, accept,backEndPoints, backDropOverlay, localized));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns the row whose abandon equals location, or null when none matches; IN with a single
     * placeholder behaves like equality. If several rows matched, only the first one the cursor
     * yields is read.
     */
    @Override
    public CamperBase findById(long location) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM footpaths WHERE abandon IN (?)", 1);
        query.bindLong(1, location);

        database.assertNotMainThread();
        Cursor cursor = database.query(query);
        try {
            int locationIdx = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int blvdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "blvd");
            int avoidsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "avoids");
            int axlesIdx = CursorUtil.getColumnIndexOrThrow(cursor, "axles");
            int abbreviationIdx = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int acceptIdx = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            int backEndPointsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            int backdropOverlayIdx = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop_overlay");
            int localizedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "localized");

            FootpathEntity result = null;

            // moveToFirst is false on an empty result, which leaves result null.
            if (cursor.moveToFirst()) {
                long abandon = cursor.getLong(locationIdx);
                String blvd = cursor.isNull(blvdIdx) ? null : cursor.getString(blvdIdx);
                String avoids = cursor.isNull(avoidsIdx) ? null : cursor.getString(avoidsIdx);
                long axles = cursor.getLong(axlesIdx);
                long abbreviation = cursor.getLong(abbreviationIdx);
                String accept = cursor.isNull(acceptIdx) ? null : cursor.getString(acceptIdx);
                boolean backEndPoints = cursor.getInt(backEndPointsIdx) != 0;

                int backDropOverlayInt = cursor.getInt(backdropOverlayIdx);
                RouteType backDropOverlay = routeTypeConverter.forIndex(backDropOverlayInt);

                int statusInt = cursor.getInt(localizedIdx);
                RouteStatus localized = statusConverter.forCode(statusInt);

                result = new FootpathEntity(abandon, blvd, avoids, axles, abbreviation, accept, backEndPoints, backDropOverlay,localized);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Passes the entity to deletionAdapter inside a transaction and returns how many rows it
     * changed. If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the
     * work back.
     */
    @Override
    public int update(CamperBase footpath) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            int updatedRows = deletionAdapter.handle(footpath);
            database.setTransactionSuccessful();
            return updatedRows;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Inserts one entity through insertionAdapter and returns the id it reports, committing only
     * if the insert did not throw.
     */
    @Override
    public long insert(CamperBase footpath) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            long id = insertionAdapter.insertAndReturnId(footpath);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Writes the whole list through upsertAdapter in one transaction, so either every row is
     * committed or, if an exception is thrown, none are; returns the ids the adapter collected.
     */
    @Override
    public ArrayList insertOrReplaceAll(List footpaths) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            var insertedIds = upsertAdapter.insertAndReturnIdsList(footpaths);
            database.setTransactionSuccessful();
            return insertedIds;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Sets back_end_points to 1, in one statement, for every row whose abandon appears in
     * locations, and returns the number of rows changed. Those rows then no longer match
     * getPendingFootpaths. The SQL is built anew on each call, with one placeholder per element.
     */
    public int markBackEndPoints(ArrayList locations) {
        StringBuilder acceptStr = DbUtil.newQueryBuilder(database, "UPDATE footpaths SET back_end_points = ? WHERE abandon in (");
        int count = locations.size();
        // For three ids this produces UPDATE footpaths SET back_end_points = ? WHERE abandon in
        // (?,?,?) once the closing parenthesis is appended.
        StringUtil.appendPlaceholders(acceptStr, count);
        String query = acceptStr.append(")").toString();

        SupportSQLiteStatement sqLiteStatement = database.compileStatement(query);
        // Bind positions start at 1, and position 1 is the SET value, so the ids occupy positions
        // 2 through count + 1.
        int argIndex = 1;
        // 绑定backEndPoints = 1
        sqLiteStatement.bindLong(argIndex++, 1);

        // The unchecked cast makes any element that is not a Long fail here with
        // ClassCastException. Null elements are bound as NULL, and in SQL a NULL in an IN list
        // never matches any abandon value.
        for (Long item : (ArrayList<Long>) locations) {
            if (item == null) {
                sqLiteStatement.bindNull(argIndex++);
            } else {
                sqLiteStatement.bindLong(argIndex++, item);
            }
        }

        // Only execution happens inside the transaction; compiling and binding are done before it
        // begins.
        database.beginTransaction();
        try {
            final int updatedRows = sqLiteStatement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return updatedRows;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Among rows whose avoids equals the given text, returns the one whose axles is closest to the
     * argument, or null if none match. With axles values 10, 25 and 40 and an argument of 30, the
     * distances are 20, 5 and 10, so the row with 25 is returned; rows tied on distance come back
     * in no defined order.
     */
    @Override
    public Object findByIdAndKey(long axles, String avoids) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM footpaths WHERE avoids = ? ORDER BY ABS(axles - ?) ASC LIMIT 1", 2);
        query.bindString(1, avoids);
        query.bindLong(2, axles);

        database.assertNotMainThread();
        Cursor cursor = database.query(query);
        try {
            int locationIdx = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int blvdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "blvd");
            int avoidsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "avoids");
            int axlesIdx = CursorUtil.getColumnIndexOrThrow(cursor, "axles");
            int abbreviationIdx = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int acceptIdx = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            int backEndPointsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            int backdropOverlayIdx = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop_overlay");
            int localizedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "localized");

            FootpathEntity result = null;

            if (cursor.moveToFirst()) {
                long abandon = cursor.getLong(locationIdx);
                String blvd = cursor.isNull(blvdIdx) ? null : cursor.getString(blvdIdx);
                String resultAvoids = cursor.isNull(avoidsIdx) ? null : cursor.getString(avoidsIdx);
                long resultAxles = cursor.getLong(axlesIdx);
                long abbreviation = cursor.getLong(abbreviationIdx);
                String accept = cursor.isNull(acceptIdx) ? null : cursor.getString(acceptIdx);
                boolean backEndPoints = cursor.getInt(backEndPointsIdx) != 0;

                int backDropOverlayInt = cursor.getInt(backdropOverlayIdx);
                RouteType backDropOverlay = routeTypeConverter.forIndex(backDropOverlayInt);

                int statusInt = cursor.getInt(localizedIdx);
                RouteStatus localized = statusConverter.forCode(statusInt);

                result = new FootpathEntity(abandon, blvd, resultAvoids, resultAxles, abbreviation, accept, backEndPoints, backDropOverlay, localized);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Inserts the whole list through insertionAdapter in one transaction and returns the collected
     * ids; if any insert throws, none of them are committed.
     */
    @Override
    public ArrayList insertAll(List footpaths) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            ArrayList IDS = this.insertionAdapter.insertAndReturnIdsList(footpaths);
            this.database.setTransactionSuccessful();
            return IDS;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Same nearest-axles search as findByIdAndKey, but over the whole table with no avoids filter;
     * it returns null only when the table is empty.
     */
    @Override
    public CamperBase findByKey(long axles) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM footpaths ORDER BY ABS(axles - ?) ASC LIMIT 1", 1);
        query.bindLong(1, axles);

        database.assertNotMainThread();
        Cursor cursor = database.query(query);
        try {
            int locationIdx = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int blvdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "blvd");
            int avoidsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "avoids");
            int axlesIdx = CursorUtil.getColumnIndexOrThrow(cursor, "axles");
            int abbreviationIdx = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int acceptIdx = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            int backEndPointsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            int backdropOverlayIdx = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop_overlay");
            int localizedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "localized");

            FootpathEntity result = null;

            if (cursor.moveToFirst()) {
                long abandon = cursor.getLong(locationIdx);
                String blvd = cursor.isNull(blvdIdx) ? null : cursor.getString(blvdIdx);
                String avoids = cursor.isNull(avoidsIdx) ? null : cursor.getString(avoidsIdx);
                long resultAxles = cursor.getLong(axlesIdx);
                long abbreviation = cursor.getLong(abbreviationIdx);
                String accept = cursor.isNull(acceptIdx) ? null : cursor.getString(acceptIdx);
                boolean backEndPoints = cursor.getInt(backEndPointsIdx) != 0;

                int backDropOverlayInt = cursor.getInt(backdropOverlayIdx);
                RouteType backDropOverlay = routeTypeConverter.forIndex(backDropOverlayInt);

                int statusInt = cursor.getInt(localizedIdx);
                RouteStatus localized = statusConverter.forCode(statusInt);

                result = new FootpathEntity(abandon, blvd, avoids, resultAxles, abbreviation, accept, backEndPoints, backDropOverlay, localized);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns up to limit rows whose accept equals the argument, highest abbreviation first.
     */
    public List getByAccept(int limit, String accept) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM footpaths WHERE accept = ? ORDER BY abbreviation DESC LIMIT ?", 2);

        // A null accept is bound as NULL, but accept = NULL is never true in SQL, so that call
        // returns an empty list rather than the rows whose accept is NULL.
        if (accept == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, accept);
        }
        query.bindLong(2, limit);

        database.assertNotMainThread();
        Cursor cursor = database.query(query);
        try {
            int locationIdx = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int blvdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "blvd");
            int avoidsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "avoids");
            int axlesIdx = CursorUtil.getColumnIndexOrThrow(cursor, "axles");
            int abbreviationIdx = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int acceptIdx = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            int backEndPointsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            int backdropOverlayIdx = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop_overlay");
            int localizedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "localized");

            ArrayList<FootpathEntity> result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                long abandon = cursor.getLong(locationIdx);
                String blvd = cursor.isNull(blvdIdx) ? null : cursor.getString(blvdIdx);
                String avoids = cursor.isNull(avoidsIdx) ? null : cursor.getString(avoidsIdx);
                long axles = cursor.getLong(axlesIdx);
                long abbreviation = cursor.getLong(abbreviationIdx);
                String resultAccept = cursor.isNull(acceptIdx) ? null : cursor.getString(acceptIdx);
                boolean backEndPoints = cursor.getInt(backEndPointsIdx) != 0;

                int backDropOverlayInt = cursor.getInt(backdropOverlayIdx);
                RouteType backDropOverlay = routeTypeConverter.forIndex(backDropOverlayInt);

                int statusInt = cursor.getInt(localizedIdx);
                RouteStatus localized = statusConverter.forCode(statusInt);

                result.add(new FootpathEntity(abandon, blvd, avoids, axles, abbreviation, resultAccept,
                        backEndPoints, backDropOverlay, localized));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Runs the statement held by deleteByIdQuery with id bound to its single parameter, inside a
     * transaction, and returns the number of affected rows.
     */
    public int deleteById(long id) {
        database.assertNotMainThread();
        SharedStatement statement = deleteByIdQuery;
        SupportSQLiteStatement query = statement.acquire();
        query.bindLong(1, id);
        database.beginTransaction();
        try {
            int updatedRows = query.executeUpdateDelete();
            database.setTransactionSuccessful();
            return updatedRows;
        } finally {
            database.endTransaction();
            // Released after the transaction ends, so the shared statement is returned even when
            // execution throws.
            statement.release(query);
        }
    }

    /**
     * Writes one entity through upsertAdapter and returns the id it reports, committing only if
     * the write did not throw.
     */
    @Override
    public long insertOrReplace(CamperBase footpath) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            long id = this.upsertAdapter.insertAndReturnId(footpath);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    public List getByAvoidsAndOverlay(int limit, String avoids) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM footpaths WHERE avoids = ? AND backdrop_overlay = ? ORDER BY abbreviation DESC LIMIT ?", 3);

        // As in getByAccept, binding a null avoids makes the equality test match no rows.
        if (avoids == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, avoids);
        }
        query.bindLong(2, limit);
        query.bindLong(3, 1);

        database.assertNotMainThread();
        Cursor cursor = database.query(query);
        try {
            int locationIdx = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int blvdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "blvd");
            int avoidsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "avoids");
            int axlesIdx = CursorUtil.getColumnIndexOrThrow(cursor, "axles");
            int abbreviationIdx = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int acceptIdx = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            int backEndPointsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            int backdropOverlayIdx = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop_overlay");
            int localizedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "localized");

            ArrayList<FootpathEntity> result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                long abandon = cursor.getLong(locationIdx);
                String blvd = cursor.isNull(blvdIdx) ? null : cursor.getString(blvdIdx);
                String resultAvoids = cursor.isNull(avoidsIdx) ? null : cursor.getString(avoidsIdx);
                long axles = cursor.getLong(axlesIdx);
                long abbreviation = cursor.getLong(abbreviationIdx);
                String accept = cursor.isNull(acceptIdx) ? null : cursor.getString(acceptIdx);
                boolean backEndPoints = cursor.getInt(backEndPointsIdx) != 0;

                int backDropOverlayInt = cursor.getInt(backdropOverlayIdx);
                RouteType backDropOverlay = routeTypeConverter.forIndex(backDropOverlayInt);

                int statusInt = cursor.getInt(localizedIdx);
                RouteStatus localized = statusConverter.forCode(statusInt);

                result.add(new FootpathEntity(abandon, blvd, resultAvoids, axles, abbreviation, accept,
                        backEndPoints, backDropOverlay, localized));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Deletes every row whose abandon appears in locations, using an IN list built on each call,
     * and returns the number of rows removed. The delete commits or rolls back as a single
     * transaction.
     */
    @Override
    public int deleteAll(List locations) {
        StringBuilder acceptStr = DbUtil.newQueryBuilder(database, "DELETE FROM footpaths WHERE abandon IN (");
        int count = locations.size();
        StringUtil.appendPlaceholders(acceptStr, count);
        String query = acceptStr.append(")").toString();

        SupportSQLiteStatement sqLiteStatement = database.compileStatement(query);
        int argIndex = 1;

        for (Object item : locations) {
            if (item == null) {
                sqLiteStatement.bindNull(argIndex++);
            } else {
                // Elements must be Long or null; any other type throws ClassCastException at this
                // cast.
                sqLiteStatement.bindLong(argIndex++, (Long) item);
            }
        }

        database.beginTransaction();
        try {
            final int updatedRows = sqLiteStatement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return updatedRows;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns up to limit rows from the whole table, highest abbreviation first; in SQLite a
     * negative LIMIT removes the upper bound.
     */
    @Override
    public ArrayList loadFirst(int limit) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM footpaths ORDER BY abbreviation DESC LIMIT ?", 1);
        query.bindLong(1, limit);

        database.assertNotMainThread();
        Cursor cursor = database.query(query);
        try {
            int locationIdx = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int blvdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "blvd");
            int avoidsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "avoids");
            int axlesIdx = CursorUtil.getColumnIndexOrThrow(cursor, "axles");
            int abbreviationIdx = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int acceptIdx = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            int backEndPointsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            int backdropOverlayIdx = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop_overlay");
            int localizedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "localized");

            ArrayList<FootpathEntity> result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                long abandon = cursor.getLong(locationIdx);
                String blvd = cursor.isNull(blvdIdx) ? null : cursor.getString(blvdIdx);
                String avoids = cursor.isNull(avoidsIdx) ? null : cursor.getString(avoidsIdx);
                long axles = cursor.getLong(axlesIdx);
                long abbreviation = cursor.getLong(abbreviationIdx);
                String accept = cursor.isNull(acceptIdx) ? null : cursor.getString(acceptIdx);
                boolean backEndPoints = cursor.getInt(backEndPointsIdx) != 0;

                int backDropOverlayInt = cursor.getInt(backdropOverlayIdx);
                RouteType backDropOverlay = routeTypeConverter.forIndex(backDropOverlayInt);

                int statusInt = cursor.getInt(localizedIdx);
                RouteStatus localized = statusConverter.forCode(statusInt);

                result.add(new FootpathEntity(abandon, blvd, avoids, axles, abbreviation, accept,
                        backEndPoints, backDropOverlay, localized));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Runs the statement held by deleteByKeyQuery with id bound to its single parameter, inside a
     * transaction, releasing the shared statement afterwards and returning the affected row count.
     */
    public int deleteByKey(long id) {
        database.assertNotMainThread();
        SharedStatement statement = deleteByKeyQuery;
        SupportSQLiteStatement query = statement.acquire();
        query.bindLong(1, id);
        database.beginTransaction();
        try {
            int updatedRows = query.executeUpdateDelete();
            database.setTransactionSuccessful();
            return updatedRows;
        } finally {
            database.endTransaction();
            statement.release(query);
        }
    }
}
