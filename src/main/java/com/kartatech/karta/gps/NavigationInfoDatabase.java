/*
 * Keeps one Room database for the app and lends out fourteen data access objects. The public
 * static mutex and volatile instance field let outside code check for, build and publish that
 * single instance, and initialize opens the database before it is published. Each accessor is
 * synchronized on the database object and keeps its DAO in a private field, so every caller gets
 * the same DAO, built with this database.
 */
package com.kartatech.karta.gps;

import androidx.room.RoomDatabase;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import ndrive.BackdropDao;
import ndrive.ChannelSettingDao;
import ndrive.ConversionDao;
import ndrive.LakeDaoImpl;
import ndrive.ModelDao;
import ndrive.CapacityDao;
import ndrive.OldStateDaoImpl;
import ndrive.GlobeDao;
import ndrive.DocDao;
import ndrive.FootpathDaoImpl;
import ndrive.DataDao;
import ndrive.CamperDao_Impl;
import ndrive.NavigationEventDao;
import ndrive.ProductDao;

/**
 * The navigation-info database (Room): one shared instance, built under mutex by
 * NavigationDatabaseProvider. Each table's data access object is made once, on first use.
 */
public abstract class NavigationInfoDatabase extends RoomDatabase {
    /**
     * Created unlocked. A coroutine mutex suspends a waiting coroutine rather than blocking its
     * thread, and it is not reentrant, so code holding it must not try to lock it again.
     */
    public static final Mutex mutex = MutexKt.Mutex(false);
    /**
     * Volatile, so a thread reading it without the mutex sees a fully published instance. It is
     * null until one is built.
     */
    public static volatile NavigationInfoDatabase instance;

    /**
     * Null until the matching accessor first runs, and only read or written inside synchronized
     * accessors.
     */
    private ChannelSettingDao channelSettingDao;
    private ModelDao modelDao;
    private ConversionDao conversionDao;
    private LakeDaoImpl lakeDao;
    private NavigationEventDao navigationEventDao;
    private CamperDao_Impl camperDao;
    private DataDao dataDao;
    private FootpathDaoImpl footpathDao;
    private DocDao docDao;
    private GlobeDao globeDao;
    private OldStateDaoImpl oldStateDao;
    private CapacityDao capacityDao;
    private ProductDao productDao;
    private BackdropDao backdropDao;

    /** Opens the database now, so a database that can't be opened fails the build of the instance. */
    public final NavigationInfoDatabase initialize() {
        // Opening the writable database runs any create or migration step now. The returned handle
        // is dropped; only the side effect counts.
        getOpenHelper().getWritableDatabase();
        return this;
    }

    /**
     * Without synchronized, two threads could both see null and each build a DAO, leaving one
     * caller with an object the field no longer holds.
     */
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

    public final synchronized ProductDao productDao() {
        if (productDao == null) {
            productDao = new ProductDao(this);
        }
        return productDao;
    }

    public final synchronized BackdropDao backdropDao() {
        if (backdropDao == null) {
            backdropDao = new BackdropDao(this);
        }
        return backdropDao;
    }

    public final synchronized CapacityDao capacityDao() {
        if (capacityDao == null) {
            capacityDao = new CapacityDao(this);
        }
        return capacityDao;
    }

    public final synchronized OldStateDaoImpl oldStateDao() {
        if (oldStateDao == null) {
            oldStateDao = new OldStateDaoImpl(this);
        }
        return oldStateDao;
    }

    public final synchronized GlobeDao globeDao() {
        if (globeDao == null) {
            globeDao = new GlobeDao(this);
        }
        return globeDao;
    }

    public final synchronized DocDao docDao() {
        if (docDao == null) {
            docDao = new DocDao(this);
        }
        return docDao;
    }

    public final synchronized FootpathDaoImpl footpathDao() {
        if (footpathDao == null) {
            footpathDao = new FootpathDaoImpl(this);
        }
        return footpathDao;
    }

    public final synchronized DataDao dataDao() {
        if (dataDao == null) {
            dataDao = new DataDao(this);
        }
        return dataDao;
    }

    public final synchronized CamperDao_Impl camperDao() {
        if (camperDao == null) {
            camperDao = new CamperDao_Impl(this);
        }
        return camperDao;
    }

    /**
     * Adding a table means adding a field and an accessor of this same lazy shape. A DAO field,
     * once set, is never cleared.
     */
    public final synchronized NavigationEventDao navigationEventDao() {
        if (navigationEventDao == null) {
            navigationEventDao = new NavigationEventDao(this);
        }
        return navigationEventDao;
    }
}
