package ndrive

/**
 * Saves (inserts or replaces) one record in the given target: a SaveTargets table, or another
 * target (DefaultInstances.primary) for the record's own table.
 */
data class SaveQuery(val record: Any, val target: Any) {
    val table: String get() = (target as? SaveTargets)?.table ?: RecordUtils.tableOf(record)
}
