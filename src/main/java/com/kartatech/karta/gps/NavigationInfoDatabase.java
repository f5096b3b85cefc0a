package com.kartatech.karta.gps;

import androidx.room.RoomDatabase;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import ndrive.ChannelSettingDao;
import ndrive.ConversionDao;
import ndrive.LakeDaoImpl;
import ndrive.ModelDao;
import ndrive.NavigationEventDao;

/**
 * The navigation-info database (Room): one shared instance, built under mutex by
 * NavigationDatabaseProvider. Each table's data access object is made once, on first use.
 */
public abstract class NavigationInfoDatabase extends RoomDatabase {
    public static final Mutex mutex = MutexKt.Mutex(false);
    public static volatile NavigationInfoDatabase instance;

    private ChannelSettingDao channelSettingDao;
    private ModelDao modelDao;
    private ConversionDao conversionDao;
    private LakeDaoImpl lakeDao;
    private NavigationEventDao navigationEventDao;

    /** Opens the database now, so a database that can't be opened fails the build of the instance. */
    public final NavigationInfoDatabase initialize() {
        getOpenHelper().getWritableDatabase();
        return this;
    }

    public final synchronized ChannelSettingDao channelSettingDao() {
        if (channelSettingDao == null) {
            channelSettingDao = new ChannelSettingDao(this);
        }
        return channelSettingDao;
    }

    public final synchronized ModelDao modelDao() {
        if (modelDao == null) {
            modelDao = new ModelDao(this);
        }
        return modelDao;
    }

    public final synchronized ConversionDao conversionDao() {
        if (conversionDao == null) {
            conversionDao = new ConversionDao(this);
        }
        return conversionDao;
    }

    public final synchronized LakeDaoImpl lakeDao() {
        if (lakeDao == null) {
            lakeDao = new LakeDaoImpl(this);
        }
        return lakeDao;
    }

    public final synchronized NavigationEventDao navigationEventDao() {
        if (navigationEventDao == null) {
            navigationEventDao = new NavigationEventDao(this);
        }
        return navigationEventDao;
    }
}
