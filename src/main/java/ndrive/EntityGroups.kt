package ndrive

/** Rows of several tables, grouped by the table each names (in first-seen order). */
object EntityGroups {
    fun byTable(entities: List<CamperBase>): Map<AbstractCache, List<CamperBase>> =
        entities.groupBy { it.factory as AbstractCache }

    fun toEntityList(rows: List<*>): List<CamperBase> = rows.map { it as CamperBase }
}
