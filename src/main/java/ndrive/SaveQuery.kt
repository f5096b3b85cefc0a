package ndrive

/** Saves (inserts or replaces) one record in the given target. */
data class SaveQuery(val record: Any, val target: SaveTargets)
