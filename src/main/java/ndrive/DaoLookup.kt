package ndrive

import com.kartatech.karta.gps.NavigationInfoDatabase

/** The data access object of a table (or of a row's table) in the navigation-info database. */
object DaoLookup {
    fun forTable(table: AbstractCache, db: NavigationInfoDatabase): BaseDao = when (table) {
        is ChannelSettingTable -> db.channelSettingDao()
        is ModelTable -> db.modelDao()
        is WriteOnlyTable -> db.conversionDao()
        is LocalBaseHolder -> db.productDao()
        is BackdropTable -> db.backdropDao()
        is CapacityTable -> db.capacityDao()
        is OldStateTable -> db.oldStateDao()
        is GlobeTable -> db.globeDao()
        is DocTable -> db.docDao()
        is FootpathTable -> db.footpathDao()
        is RouteEntityTable -> db.dataDao()
        else -> throw IllegalArgumentException("No data access object for " + table.javaClass.simpleName)
    }

    fun forEntity(entity: CamperBase, db: NavigationInfoDatabase): BaseDao = forTable(entity.factory as AbstractCache, db)

    /** What a custom query runs on: the table's data access object. */
    fun queryScope(table: AbstractCache, db: NavigationInfoDatabase): Any = forTable(table, db)
}
