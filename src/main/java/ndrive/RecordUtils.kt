package ndrive

/** The record table work of Database's handlers, and the groupings MapDataRepository makes of records. */
object RecordUtils {
    /** The records by kind (their class), kinds in first-appearance order. */
    fun groupRecords(records: List<Any>): Map<Class<*>, List<Any>> = records.groupBy { it.javaClass }

    fun idsOf(entries: List<AreaEntry>): Set<Long> = entries.mapTo(HashSet()) { it.id }

    fun idOf(record: Any): Long? = when (record) {
        is ProductRecord -> record.id
        is Area -> record.id
        is AreaEntry -> record.id
        is ReportSession -> record.id
        is RequestLogEntry -> record.id
        is PackageRecord -> record.id
        is PlaceSelectionState -> record.id
        else -> null
    }

    /** The table a record is inserted in: its kind's table; records of other kinds go to plain_records. */
    fun tableOf(record: Any): String = when (record) {
        is Area -> Area.TYPE.table
        is AreaEntry -> AreaEntry.TYPE.table
        is ReportSession -> SaveTargets.session.table
        is RequestLogEntry -> SaveTargets.requestLog.table
        is PlaceSelectionState -> PlaceSelectionState.descriptor.table
        is PackageRecord -> PackageRecord.TYPE.table
        is StatusEvent -> StatusEvent.TYPE.table
        is AddressRecord -> AddressRecord.TYPE.table
        is LevelRecord -> LevelRecord.TYPE.table
        is ErrorLogRecord -> ErrorLogRecord.TYPE.table
        else -> PlainRecordType.table
    }

    fun page(rows: List<Any>, page: PageSpec): List<Any> = rows.drop((page.page - 1) * page.limit).take(page.limit)

    /** The last stored record with the name (any name when null). */
    fun latest(rows: List<Any>, name: String?): Any? =
        rows.lastOrNull { name == null || (it is ProductRecord && it.name() == name) }

    fun insertAll(records: List<Any>): Int {
        for (record in records) {
            Database.table(tableOf(record)).add(record)
        }
        return records.size
    }

    /** Replaces the stored record with the same id, or adds it. */
    fun save(rows: MutableList<Any>, record: Any): Any {
        val id = idOf(record)
        val index = if (id == null) -1 else rows.indexOfFirst { idOf(it) == id }
        if (index >= 0) rows[index] = record else rows.add(record)
        return record
    }

    fun findById(rows: List<Any>, id: Long): Any? = rows.firstOrNull { idOf(it) == id }

    /** Request log rows that finished at or after since. */
    fun countSince(rows: List<Any>, since: Long): Long =
        rows.count { it is RequestLogEntry && it.finishedAt >= since }.toLong()

    /** Packages ended by before that still cover an item not marked as sent, at most limit of them. */
    fun pendingPackages(rows: List<Any>, sent: Set<Any?>, before: Long, limit: Int): List<PackageRecord> =
        rows.filterIsInstance<PackageRecord>()
            .filter { it.endTime <= before && it.itemIds.any { id -> !sent.contains(id) } }
            .take(limit)

    fun markSent(sent: MutableSet<Any?>, itemIds: List<Any?>): Int {
        sent.addAll(itemIds)
        return itemIds.size
    }

    /** Records whose parent (an entry's area, an area itself) is one of parentIds, at most limit of them. */
    fun children(rows: List<Any>, parentIds: List<Long>, limit: Int): List<Any> =
        rows.filter {
            when (it) {
                is AreaEntry -> parentIds.contains(it.areaId)
                is Area -> parentIds.contains(it.id)
                else -> false
            }
        }.take(limit)
}
