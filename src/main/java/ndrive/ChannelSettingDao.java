package ndrive;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.kartatech.karta.gps.NavigationInfoDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ChannelSettingDao extends BaseDao {
    public final AppDatabase database;
    public final QueryStatements deleteByIdStatement;
    public final QueryStatements deleteByKeyStatement;
    public final EntityInserter insertAdapter;
    public final EntityInserter insertListAdapter;
    public final EntityUpdater updateAdapter;

    public ChannelSettingDao(final NavigationInfoDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new EntityInserter(appDatabase, 3);
        this.insertListAdapter = new EntityInserter(appDatabase, 4);
        new AtomicBoolean(false);
        this.updateAdapter = new EntityUpdater(appDatabase, 2);
        new AtomicBoolean(false);
        this.deleteByIdStatement = new QueryStatements(appDatabase, 8);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteByKeyStatement = new QueryStatements(appDatabase, 4);
    }

    @Override
    public long insertChannel(final CamperBase camperBase) {
        this.database.ensureReady();
        this.database.beginTransaction();
        try {
            final long id = this.insertAdapter.insertReturningId(camperBase);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public ArrayList<Long> insertChannels(final List<CamperBase> list) {
        this.database.ensureReady();
        this.database.beginTransaction();
        try {
            final ArrayList<Long> ids = this.insertListAdapter.insertAllReturningIds(list);
            this.database.setTransactionSuccessful();
            return ids;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int updateChannel(final CamperBase camperBase) {
        this.database.ensureReady();
        this.database.beginTransaction();
        try {
            final int updated = this.updateAdapter.updateRow(camperBase);
            this.database.setTransactionSuccessful();
            return updated;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public ArrayList<Long> insertChannelRows(final List<CamperBase> list) {
        this.database.ensureReady();
        this.database.beginTransaction();
        try {
            final ArrayList<Long> ids = this.insertAdapter.insertAllReturningIds(list);
            this.database.setTransactionSuccessful();
            return ids;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int deleteChannels(final List<Long> list) {
        final AppDatabase database = this.database;
        final StringBuilder builder = DbUtil.newQueryBuilder(database, "DELETE FROM channel_setting WHERE abandon IN (");
        ObservableFactory.appendPlaceholders(builder, list.size());
        builder.append(")");
        final SupportSQLiteStatement statement = database.compileStatement(builder.toString());
        int index = 1;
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
            final int executeUpdateDelete = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int deleteById(final long id) {
        this.database.ensureReady();
        final ReusableStatement deleteByIdStatement = this.deleteByIdStatement;
        final SupportSQLiteStatement statement = deleteByIdStatement.acquire();
        statement.bindLong(1, id);
        this.database.beginTransaction();
        try {
            final int executeUpdateDelete = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.database.endTransaction();
            deleteByIdStatement.release(statement);
        }
    }

    @Override
    public int deleteByKey(final long key) {
        this.database.ensureReady();
        final ReusableStatement deleteByKeyStatement = this.deleteByKeyStatement;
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
    public CamperBase findByAbandon(final long id) {
        final Jz0 query = Jz0.b(1, "SELECT * FROM channel_setting WHERE abandon IN (?)");
        query.bindLong(1, id);
        this.database.ensureReady();
        final Cursor cursor = this.database.query(query);
        try {
            final int abandonIndex = hR.h(cursor, "abandon");
            final int absentIndex = hR.h(cursor, "absent");
            final int normalizationIndex = hR.h(cursor, "applying_punctuation_normalization");
            final int areaIdIndex = hR.h(cursor, "area_id");
            final int textureIndex = hR.h(cursor, "background_texture");
            final int bannerIndex = hR.h(cursor, "banner_container");
            final int tiltIndex = hR.h(cursor, "camera_tilt");
            final int suspendedCauseIndex = hR.h(cursor, "connection_suspended_cause");
            final int crossingIndex = hR.h(cursor, "country_crossing");
            final int deleteIndex = hR.h(cursor, "delete");
            final int detourIndex = hR.h(cursor, "detour_data");
            final int backEndPointsIndex = hR.h(cursor, "back_end_points");
            final int acceptIndex = hR.h(cursor, "accept");
            ChannelSetting channelSetting;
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
            query.e();
        }
    }

    @Override
    public List<CamperBase> findByAccept(final int limit, final String acceptFilter) {
        final Jz0 query = Jz0.b(2, "SELECT * FROM channel_setting WHERE accept = ? LIMIT ?");
        if (acceptFilter == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, acceptFilter);
        }
        query.bindLong(2, (long) limit);
        this.database.ensureReady();
        final Cursor cursor = this.database.query(query);
        try {
            final int abandonIndex = hR.h(cursor, "abandon");
            final int absentIndex = hR.h(cursor, "absent");
            final int normalizationIndex = hR.h(cursor, "applying_punctuation_normalization");
            final int areaIdIndex = hR.h(cursor, "area_id");
            final int textureIndex = hR.h(cursor, "background_texture");
            final int bannerIndex = hR.h(cursor, "banner_container");
            final int tiltIndex = hR.h(cursor, "camera_tilt");
            final int suspendedCauseIndex = hR.h(cursor, "connection_suspended_cause");
            final int crossingIndex = hR.h(cursor, "country_crossing");
            final int deleteIndex = hR.h(cursor, "delete");
            final int detourIndex = hR.h(cursor, "detour_data");
            final int backEndPointsIndex = hR.h(cursor, "back_end_points");
            final int acceptIndex = hR.h(cursor, "accept");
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
            query.e();
        }
    }

    @Override
    public List<CamperBase> findLatest(final int limit) {
        final Jz0 query = Jz0.b(2, "SELECT * FROM channel_setting WHERE back_end_points = ? ORDER BY applying_punctuation_normalization DESC LIMIT ?");
        query.bindLong(1, 0L);
        query.bindLong(2, (long) limit);
        this.database.ensureReady();
        final Cursor cursor = this.database.query(query);
        try {
            final int abandonIndex = hR.h(cursor, "abandon");
            final int absentIndex = hR.h(cursor, "absent");
            final int normalizationIndex = hR.h(cursor, "applying_punctuation_normalization");
            final int areaIdIndex = hR.h(cursor, "area_id");
            final int textureIndex = hR.h(cursor, "background_texture");
            final int bannerIndex = hR.h(cursor, "banner_container");
            final int tiltIndex = hR.h(cursor, "camera_tilt");
            final int suspendedCauseIndex = hR.h(cursor, "connection_suspended_cause");
            final int crossingIndex = hR.h(cursor, "country_crossing");
            final int deleteIndex = hR.h(cursor, "delete");
            final int detourIndex = hR.h(cursor, "detour_data");
            final int backEndPointsIndex = hR.h(cursor, "back_end_points");
            final int acceptIndex = hR.h(cursor, "accept");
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
            query.e();
        }
    }

    @Override
    public Object findNearestForKey(final long normalization, final String key) {
        this.database.beginTransaction();
        try {
            final ChannelSetting nearestChannel = this.findNearestChannel(normalization);
            this.database.setTransactionSuccessful();
            return nearestChannel;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public ChannelSetting findNearestChannel(final long target) {
        final Jz0 query = Jz0.b(1, "SELECT * FROM channel_setting ORDER BY ABS(applying_punctuation_normalization - ?) ASC LIMIT 1");
        query.bindLong(1, target);
        this.database.ensureReady();
        final Cursor cursor = this.database.query(query);
        try {
            final int abandonIndex = hR.h(cursor, "abandon");
            final int absentIndex = hR.h(cursor, "absent");
            final int normalizationIndex = hR.h(cursor, "applying_punctuation_normalization");
            final int areaIdIndex = hR.h(cursor, "area_id");
            final int textureIndex = hR.h(cursor, "background_texture");
            final int bannerIndex = hR.h(cursor, "banner_container");
            final int tiltIndex = hR.h(cursor, "camera_tilt");
            final int suspendedCauseIndex = hR.h(cursor, "connection_suspended_cause");
            final int crossingIndex = hR.h(cursor, "country_crossing");
            final int deleteIndex = hR.h(cursor, "delete");
            final int detourIndex = hR.h(cursor, "detour_data");
            final int backEndPointsIndex = hR.h(cursor, "back_end_points");
            final int acceptIndex = hR.h(cursor, "accept");
            ChannelSetting channelSetting;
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
            query.e();
        }
    }

    @Override
    public ArrayList<CamperBase> findAllLimit(final int limit) {
        final Jz0 query = Jz0.b(1, "SELECT * FROM channel_setting LIMIT ?");
        query.bindLong(1, (long) limit);
        this.database.ensureReady();
        final Cursor cursor = this.database.query(query);
        try {
            final int abandonIndex = hR.h(cursor, "abandon");
            final int absentIndex = hR.h(cursor, "absent");
            final int normalizationIndex = hR.h(cursor, "applying_punctuation_normalization");
            final int areaIdIndex = hR.h(cursor, "area_id");
            final int textureIndex = hR.h(cursor, "background_texture");
            final int bannerIndex = hR.h(cursor, "banner_container");
            final int tiltIndex = hR.h(cursor, "camera_tilt");
            final int suspendedCauseIndex = hR.h(cursor, "connection_suspended_cause");
            final int crossingIndex = hR.h(cursor, "country_crossing");
            final int deleteIndex = hR.h(cursor, "delete");
            final int detourIndex = hR.h(cursor, "detour_data");
            final int backEndPointsIndex = hR.h(cursor, "back_end_points");
            final int acceptIndex = hR.h(cursor, "accept");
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
            return (ArrayList<CamperBase>) list;
        } finally {
            cursor.close();
            query.e();
        }
    }

    @Override
    public List<CamperBase> listAllLimited(final int limit, final String key) {
        this.database.beginTransaction();
        try {
            final List<CamperBase> allLimit = this.findAllLimit(1);
            this.database.setTransactionSuccessful();
            return allLimit;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int setBackEndPoints(final ArrayList<Long> list) {
        final AppDatabase database = this.database;
        final StringBuilder builder = DbUtil.newQueryBuilder(database, "UPDATE channel_setting SET back_end_points = ? WHERE abandon in (");
        ObservableFactory.appendPlaceholders(builder, list.size());
        builder.append(")");
        final SupportSQLiteStatement statement = database.compileStatement(builder.toString());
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
            final int executeUpdateDelete = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public long insertChannelWithKey(final CamperBase camperBase) {
        this.database.ensureReady();
        this.database.beginTransaction();
        try {
            final long id = this.insertListAdapter.insertReturningId(camperBase);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }
}
