package ndrive

/** Rows of several tables, grouped by the table each names (in first-seen order). */
object EntityGroups {
    fun byTable(entities: List<CamperBase>): Map<AbstractCache, List<CamperBase>> =
        entities.groupBy { it.factory as AbstractCache }

    /** The ids of rows (what a data access object deletes by). */
    fun toEntityList(rows: List<*>): List<Long> = rows.map { (it as CamperBase).id }
}
