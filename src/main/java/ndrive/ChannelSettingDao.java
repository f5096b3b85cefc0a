/*
 * Reads and writes rows of the channel_setting table on the RoomDatabase passed in, turning each
 * row into a ChannelSetting through shared adapters, pooled statements and pooled queries. Every
 * write begins a transaction, runs one adapter or statement, marks the transaction successful and
 * ends it in a finally block, so a thrown error skips the success mark and the change is rolled
 * back. Every read acquires a RoomSQLiteQuery, binds its arguments, maps cursor columns by name,
 * then closes the cursor and releases the query whatever happens. findById, deleteAll and
 * setBackEndPoints match rows on the abandon column. back_end_points is the flag that
 * setBackEndPoints raises and findLatest filters on.
 */
package ndrive;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.kartatech.karta.gps.NavigationInfoDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ChannelSettingDao extends BaseDao {
    /**
     * The same database handed to the base constructor; all transactions, compiled statements and
     * queries in this class run on it.
     */
    public final RoomDatabase database;
    /**
     * Reusable statement acquired and released by deleteById, with a single long bound at index 1.
     */
    public final DeleteSqlQuery deleteByIdStatement;
    /**
     * Reusable statement used the same way by deleteByKey, with the key bound at index 1.
     */
    public final DeleteSqlQuery deleteByKeyStatement;
    /**
     * Adapter built with argument 3, used by insert and insertAll.
     */
    public final EntityInsertionAdapter2 insertAdapter;
    /**
     * Adapter built with argument 4, used by insertOrReplace, insertOrReplaceAll and
     * insertChannelWithKey; the two insert paths differ only in which of the two adapters they
     * call.
     */
    public final EntityInsertionAdapter2 insertListAdapter;
    /**
     * Adapter used by update, whose int result update returns unchanged.
     */
    public final DeletionOrUpdateAdapter updateAdapter;

    /**
     * All adapters and shared statements are built eagerly here against the one database, so none
     * is created lazily on first use.
     */
    public ChannelSettingDao(final NavigationInfoDatabase appDatabase) {
        super(appDatabase, "channel_setting");
        this.database = appDatabase;
        this.insertAdapter = new EntityInsertionAdapter2(appDatabase, 3);
        this.insertListAdapter = new EntityInsertionAdapter2(appDatabase, 4);
        new AtomicBoolean(false);
        this.updateAdapter = new DeletionOrUpdateAdapter(appDatabase, 2);
        new AtomicBoolean(false);
        this.deleteByIdStatement = new DeleteSqlQuery(appDatabase, 8);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteByKeyStatement = new DeleteSqlQuery(appDatabase, 4);
    }

    @Override
    public long insert(final CamperBase camperBase) {
        // Room's check that throws when called inside a suspending transaction; most blocking
        // methods below run it before touching the database.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the id the adapter reports. setTransactionSuccessful runs only after this
            // returns, so an exception here skips it and endTransaction rolls the insert back.
            final long id = this.insertAdapter.insertAndReturnId(camperBase);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public long insertOrReplace(final CamperBase camperBase) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Same steps as insert but through the adapter built with 4; insertChannelWithKey
            // repeats exactly these steps.
            final long id = this.insertListAdapter.insertAndReturnId(camperBase);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public ArrayList<Long> insertOrReplaceAll(final List list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Every element goes in under this one transaction, so a failure on any element rolls
            // back the whole list.
            final ArrayList<Long> ids = this.insertListAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return ids;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int update(final CamperBase camperBase) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The adapter's int result is passed back only after the transaction is marked
            // successful; if handle throws, the update is rolled back.
            final int updated = this.updateAdapter.handle(camperBase);
            this.database.setTransactionSuccessful();
            return updated;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public ArrayList<Long> insertAll(final List list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Batch form of insert, using the same adapter built with 3 inside one transaction.
            final ArrayList<Long> ids = this.insertAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return ids;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int deleteAll(final List<Long> list) {
        final RoomDatabase database = this.database;
        // The SQL text is built anew on each call because the placeholder count follows the list
        // size; for ids [5, null, 7] it becomes DELETE FROM channel_setting WHERE abandon IN
        // (?,?,?).
        final StringBuilder builder = DbUtil.newQueryBuilder(database, "DELETE FROM channel_setting WHERE abandon IN (");
        StringUtil.appendPlaceholders(builder, list.size());
        builder.append(")");
        // Compiled per call rather than pooled, unlike the statements used by deleteById and
        // deleteByKey.
        final SupportSQLiteStatement statement = database.compileStatement(builder.toString());
        // SQLite bind indices start at 1, and each list element takes the next index in iteration
        // order, so [5, null, 7] binds 5, NULL and 7 at 1, 2 and 3.
        int index = 1;
        for (final Long id : list) {
            if (id == null) {
                // A null id binds SQL NULL, which an IN list never matches, so that element
                // deletes nothing.
                statement.bindNull(index);
            } else {
                statement.bindLong(index, (long) id);
            }
            ++index;
        }
        // Only execution runs inside the transaction; the statement was compiled and bound before
        // it began. The result is the number of rows deleted.
        this.database.beginTransaction();
        try {
            final int executeUpdateDelete = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.database.endTransaction();
        }
    }

    public int deleteById(final long id) {
        this.database.assertNotSuspendingTransaction();
        final SharedStatement deleteByIdStatement = this.deleteByIdStatement;
        // Takes the shared statement; the finally block hands it back after endTransaction, also
        // when execution throws, so the next caller can acquire it again.
        final SupportSQLiteStatement statement = deleteByIdStatement.acquire();
        statement.bindLong(1, id);
        this.database.beginTransaction();
        try {
            final int executeUpdateDelete = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.database.endTransaction();
            // Released only after endTransaction, so the statement is not handed out again while
            // this transaction is still open.
            deleteByIdStatement.release(statement);
        }
    }

    public int deleteByKey(final long key) {
        this.database.assertNotSuspendingTransaction();
        final SharedStatement deleteByKeyStatement = this.deleteByKeyStatement;
        // Same acquire, bind, execute and release order as deleteById, with key in place of id.
        final SupportSQLiteStatement statement = deleteByKeyStatement.acquire();
        statement.bindLong(1, key);
        this.database.beginTransaction();
        try {
            final int executeUpdateDelete = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.database.endTransaction();
            deleteByKeyStatement.release(statement);
        }
    }

    @Override
    public CamperBase findById(final long id) {
        // An IN list with one placeholder matches exactly like abandon = ?, so at most the rows
        // with that abandon value are found.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM channel_setting WHERE abandon IN (?)", 1);
        query.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = this.database.query(query);
        try {
            // Column positions are looked up by name once before reading; getColumnIndexOrThrow
            // throws if any of these thirteen columns is missing, so a renamed column fails here
            // instead of filling the wrong field.
            final int abandonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            final int absentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "absent");
            final int normalizationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "applying_punctuation_normalization");
            final int areaIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "area_id");
            final int textureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "background_texture");
            final int bannerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "banner_container");
            final int tiltIndex = CursorUtil.getColumnIndexOrThrow(cursor, "camera_tilt");
            final int suspendedCauseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connection_suspended_cause");
            final int crossingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country_crossing");
            final int deleteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delete");
            final int detourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detour_data");
            final int backEndPointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            final int acceptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            ChannelSetting channelSetting;
            // Only the first row is read; when nothing matches the method returns null.
            if (cursor.moveToFirst()) {
                // The three long and two double columns are read without a null check because the
                // constructor takes them as primitives.
                final long abandon = cursor.getLong(abandonIndex);
                final long absent = cursor.getLong(absentIndex);
                final long normalization = cursor.getLong(normalizationIndex);
                final double areaId = cursor.getDouble(areaIdIndex);
                final double texture = cursor.getDouble(textureIndex);
                String banner;
                // Nullable columns are tested with isNull first because the primitive getters
                // cannot represent NULL; a NULL becomes a null reference in ChannelSetting.
                if (cursor.isNull(bannerIndex)) {
                    banner = null;
                } else {
                    banner = cursor.getString(bannerIndex);
                }
                Double tilt;
                if (cursor.isNull(tiltIndex)) {
                    tilt = null;
                } else {
                    tilt = cursor.getDouble(tiltIndex);
                }
                final Float suspendedCause = cursor.isNull(suspendedCauseIndex) ? null : cursor.getFloat(suspendedCauseIndex);
                final Float crossing = cursor.isNull(crossingIndex) ? null : cursor.getFloat(crossingIndex);
                final Float deleteValue = cursor.isNull(deleteIndex) ? null : cursor.getFloat(deleteIndex);
                final Float detour = cursor.isNull(detourIndex) ? null : cursor.getFloat(detourIndex);
                // Stored as an integer; any non-zero value maps to true, so the 1 written by
                // setBackEndPoints reads back as true.
                final boolean backEndPoints = cursor.getInt(backEndPointsIndex) != 0;
                final String accept = cursor.isNull(acceptIndex) ? null : cursor.getString(acceptIndex);
                // Arguments must follow the constructor's parameter order; swapping two of the
                // same type, such as areaId and texture, would still compile but put values in the
                // wrong fields.
                channelSetting = new ChannelSetting(abandon, absent, normalization, areaId, texture, banner, tilt, suspendedCause, crossing, deleteValue, detour, backEndPoints, accept);
            } else {
                channelSetting = null;
            }
            return channelSetting;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns up to limit rows whose accept column equals acceptFilter, in whatever order SQLite
     * yields them, since the query has no ORDER BY.
     */
    public List<CamperBase> findByAccept(final int limit, final String acceptFilter) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM channel_setting WHERE accept = ? LIMIT ?", 2);
        // A null filter binds NULL, and accept = NULL is never true in SQL, so such a call returns
        // an empty list rather than the rows with a null accept.
        if (acceptFilter == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, acceptFilter);
        }
        // The limit is bound as a parameter; a negative value makes SQLite apply no limit at all.
        query.bindLong(2, (long) limit);
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = this.database.query(query);
        try {
            final int abandonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            final int absentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "absent");
            final int normalizationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "applying_punctuation_normalization");
            final int areaIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "area_id");
            final int textureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "background_texture");
            final int bannerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "banner_container");
            final int tiltIndex = CursorUtil.getColumnIndexOrThrow(cursor, "camera_tilt");
            final int suspendedCauseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connection_suspended_cause");
            final int crossingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country_crossing");
            final int deleteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delete");
            final int detourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detour_data");
            final int backEndPointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            final int acceptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            // Sized from getCount, which for a LIMIT query is at most limit.
            final ArrayList list = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so this loop visits every row including the
            // first, and an empty result leaves the list empty.
            while (cursor.moveToNext()) {
                final long abandon = cursor.getLong(abandonIndex);
                final long absent = cursor.getLong(absentIndex);
                final long normalization = cursor.getLong(normalizationIndex);
                final double areaId = cursor.getDouble(areaIdIndex);
                final double texture = cursor.getDouble(textureIndex);
                String banner;
                if (cursor.isNull(bannerIndex)) {
                    banner = null;
                } else {
                    banner = cursor.getString(bannerIndex);
                }
                Double tilt;
                if (cursor.isNull(tiltIndex)) {
                    tilt = null;
                } else {
                    tilt = cursor.getDouble(tiltIndex);
                }
                final Float suspendedCause = cursor.isNull(suspendedCauseIndex) ? null : cursor.getFloat(suspendedCauseIndex);
                final Float crossing = cursor.isNull(crossingIndex) ? null : cursor.getFloat(crossingIndex);
                final Float deleteValue = cursor.isNull(deleteIndex) ? null : cursor.getFloat(deleteIndex);
                final Float detour = cursor.isNull(detourIndex) ? null : cursor.getFloat(detourIndex);
                final boolean backEndPoints = cursor.getInt(backEndPointsIndex) != 0;
                String accept;
                if (cursor.isNull(acceptIndex)) {
                    accept = null;
                } else {
                    accept = cursor.getString(acceptIndex);
                }
                list.add(new ChannelSetting(abandon, absent, normalization, areaId, texture, banner, tilt, suspendedCause, crossing, deleteValue, detour, backEndPoints, accept));
            }
            // The raw list is cast to the interface element type; each element added above is a
            // ChannelSetting.
            return (List<CamperBase>) list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns up to limit rows whose back_end_points is 0, highest
     * applying_punctuation_normalization first, so rows flagged by setBackEndPoints drop out of
     * later results. Unflagged values 5, 9 and 2 with limit 2 give the 9 row, then the 5 row.
     */
    public List<CamperBase> findLatest(final int limit) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM channel_setting WHERE back_end_points = ? ORDER BY applying_punctuation_normalization DESC LIMIT ?", 2);
        // 0 is bound as the flag value, selecting the rows that map to false.
        query.bindLong(1, 0L);
        query.bindLong(2, (long) limit);
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = this.database.query(query);
        try {
            final int abandonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            final int absentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "absent");
            final int normalizationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "applying_punctuation_normalization");
            final int areaIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "area_id");
            final int textureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "background_texture");
            final int bannerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "banner_container");
            final int tiltIndex = CursorUtil.getColumnIndexOrThrow(cursor, "camera_tilt");
            final int suspendedCauseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connection_suspended_cause");
            final int crossingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country_crossing");
            final int deleteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delete");
            final int detourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detour_data");
            final int backEndPointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            final int acceptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            // Same column mapping as findByAccept; only the SQL and its bound values differ.
            final ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                final long abandon = cursor.getLong(abandonIndex);
                final long absent = cursor.getLong(absentIndex);
                final long normalization = cursor.getLong(normalizationIndex);
                final double areaId = cursor.getDouble(areaIdIndex);
                final double texture = cursor.getDouble(textureIndex);
                String banner;
                if (cursor.isNull(bannerIndex)) {
                    banner = null;
                } else {
                    banner = cursor.getString(bannerIndex);
                }
                Double tilt;
                if (cursor.isNull(tiltIndex)) {
                    tilt = null;
                } else {
                    tilt = cursor.getDouble(tiltIndex);
                }
                final Float suspendedCause = cursor.isNull(suspendedCauseIndex) ? null : cursor.getFloat(suspendedCauseIndex);
                final Float crossing = cursor.isNull(crossingIndex) ? null : cursor.getFloat(crossingIndex);
                final Float deleteValue = cursor.isNull(deleteIndex) ? null : cursor.getFloat(deleteIndex);
                final Float detour = cursor.isNull(detourIndex) ? null : cursor.getFloat(detourIndex);
                final boolean backEndPoints = cursor.getInt(backEndPointsIndex) != 0;
                String accept;
                if (cursor.isNull(acceptIndex)) {
                    accept = null;
                } else {
                    accept = cursor.getString(acceptIndex);
                }
                list.add(new ChannelSetting(abandon, absent, normalization, areaId, texture, banner, tilt, suspendedCause, crossing, deleteValue, detour, backEndPoints, accept));
            }
            return (List<CamperBase>) list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public Object findByIdAndKey(final long normalization, final String key) {
        // Runs findByKey with normalization inside a transaction begun here and returns that
        // nearest row, or null when the table is empty.
        this.database.beginTransaction();
        try {
            final ChannelSetting nearestChannel = this.findByKey(normalization);
            this.database.setTransactionSuccessful();
            return nearestChannel;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public ChannelSetting findByKey(final long target) {
        // Picks the single row whose applying_punctuation_normalization is closest to target: for
        // stored values 100, 150 and 300 and target 180 the distances are 80, 30 and 120, so the
        // 150 row comes back.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM channel_setting ORDER BY ABS(applying_punctuation_normalization - ?) ASC LIMIT 1", 1);
        query.bindLong(1, target);
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = this.database.query(query);
        try {
            final int abandonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            final int absentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "absent");
            final int normalizationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "applying_punctuation_normalization");
            final int areaIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "area_id");
            final int textureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "background_texture");
            final int bannerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "banner_container");
            final int tiltIndex = CursorUtil.getColumnIndexOrThrow(cursor, "camera_tilt");
            final int suspendedCauseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connection_suspended_cause");
            final int crossingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country_crossing");
            final int deleteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delete");
            final int detourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detour_data");
            final int backEndPointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            final int acceptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            ChannelSetting channelSetting;
            // An empty table yields no row, and so null.
            if (cursor.moveToFirst()) {
                final long abandon = cursor.getLong(abandonIndex);
                final long absent = cursor.getLong(absentIndex);
                final long normalization = cursor.getLong(normalizationIndex);
                final double areaId = cursor.getDouble(areaIdIndex);
                final double texture = cursor.getDouble(textureIndex);
                String banner;
                if (cursor.isNull(bannerIndex)) {
                    banner = null;
                } else {
                    banner = cursor.getString(bannerIndex);
                }
                Double tilt;
                if (cursor.isNull(tiltIndex)) {
                    tilt = null;
                } else {
                    tilt = cursor.getDouble(tiltIndex);
                }
                final Float suspendedCause = cursor.isNull(suspendedCauseIndex) ? null : cursor.getFloat(suspendedCauseIndex);
                final Float crossing = cursor.isNull(crossingIndex) ? null : cursor.getFloat(crossingIndex);
                final Float deleteValue = cursor.isNull(deleteIndex) ? null : cursor.getFloat(deleteIndex);
                final Float detour = cursor.isNull(detourIndex) ? null : cursor.getFloat(detourIndex);
                final boolean backEndPoints = cursor.getInt(backEndPointsIndex) != 0;
                final String accept = cursor.isNull(acceptIndex) ? null : cursor.getString(acceptIndex);
                channelSetting = new ChannelSetting(abandon, absent, normalization, areaId, texture, banner, tilt, suspendedCause, crossing, deleteValue, detour, backEndPoints, accept);
            } else {
                channelSetting = null;
            }
            return channelSetting;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public ArrayList<CamperBase> loadFirst(final int limit) {
        // No ORDER BY, so which rows fill the limit is up to SQLite; findLatest and findByKey are
        // the ordered reads.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM channel_setting LIMIT ?", 1);
        query.bindLong(1, (long) limit);
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = this.database.query(query);
        try {
            final int abandonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            final int absentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "absent");
            final int normalizationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "applying_punctuation_normalization");
            final int areaIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "area_id");
            final int textureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "background_texture");
            final int bannerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "banner_container");
            final int tiltIndex = CursorUtil.getColumnIndexOrThrow(cursor, "camera_tilt");
            final int suspendedCauseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connection_suspended_cause");
            final int crossingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country_crossing");
            final int deleteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delete");
            final int detourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detour_data");
            final int backEndPointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            final int acceptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            final ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                final long abandon = cursor.getLong(abandonIndex);
                final long absent = cursor.getLong(absentIndex);
                final long normalization = cursor.getLong(normalizationIndex);
                final double areaId = cursor.getDouble(areaIdIndex);
                final double texture = cursor.getDouble(textureIndex);
                String banner;
                if (cursor.isNull(bannerIndex)) {
                    banner = null;
                } else {
                    banner = cursor.getString(bannerIndex);
                }
                Double tilt;
                if (cursor.isNull(tiltIndex)) {
                    tilt = null;
                } else {
                    tilt = cursor.getDouble(tiltIndex);
                }
                final Float suspendedCause = cursor.isNull(suspendedCauseIndex) ? null : cursor.getFloat(suspendedCauseIndex);
                final Float crossing = cursor.isNull(crossingIndex) ? null : cursor.getFloat(crossingIndex);
                final Float deleteValue = cursor.isNull(deleteIndex) ? null : cursor.getFloat(deleteIndex);
                final Float detour = cursor.isNull(detourIndex) ? null : cursor.getFloat(detourIndex);
                final boolean backEndPoints = cursor.getInt(backEndPointsIndex) != 0;
                String accept;
                if (cursor.isNull(acceptIndex)) {
                    accept = null;
                } else {
                    accept = cursor.getString(acceptIndex);
                }
                list.add(new ChannelSetting(abandon, absent, normalization, areaId, texture, banner, tilt, suspendedCause, crossing, deleteValue, detour, backEndPoints, accept));
            }
            // Returned as an ArrayList, unlike the List returned by findByAccept and findLatest.
            return (ArrayList<CamperBase>) list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public List<CamperBase> listAllLimited(final int limit, final String key) {
        // Same result as findByAccept with the same arguments, run inside a transaction begun
        // here.
        this.database.beginTransaction();
        try {
            final List<CamperBase> allLimit = this.findByAccept(limit, key);
            this.database.setTransactionSuccessful();
            return allLimit;
        } finally {
            this.database.endTransaction();
        }
    }

    public int setBackEndPoints(final ArrayList<Long> list) {
        final RoomDatabase database = this.database;
        // Sets back_end_points to 1 for each listed abandon value; for ids [10, 11] the text
        // becomes UPDATE channel_setting SET back_end_points = ? WHERE abandon in (?,?).
        final StringBuilder builder = DbUtil.newQueryBuilder(database, "UPDATE channel_setting SET back_end_points = ? WHERE abandon in (");
        StringUtil.appendPlaceholders(builder, list.size());
        builder.append(")");
        final SupportSQLiteStatement statement = database.compileStatement(builder.toString());
        // Index 1 is the SET value, so the ids start at index 2; binding them from 1 would
        // overwrite the flag and shift every id by one slot.
        statement.bindLong(1, 1L);
        int index = 2;
        for (final Long id : list) {
            if (id == null) {
                statement.bindNull(index);
            } else {
                statement.bindLong(index, (long) id);
            }
            ++index;
        }
        this.database.beginTransaction();
        try {
            // Returns the number of rows updated; ids with no matching row add nothing, and a null
            // id binds NULL and matches no row.
            final int executeUpdateDelete = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.database.endTransaction();
        }
    }

    public long insertChannelWithKey(final CamperBase camperBase) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Goes through the adapter built with 4 inside its own transaction and returns the id
            // that adapter reports.
            final long id = this.insertListAdapter.insertAndReturnId(camperBase);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }
}
