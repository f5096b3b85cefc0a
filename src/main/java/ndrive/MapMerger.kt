package ndrive

/** Merges per-route maps into one: every key of any map, its values combined with [MergeFunctions]. */
object MapMerger {
    fun merge(maps: List<Map<String, Any?>>, function: MergeFunctions): Map<String, Any?> {
        val merged = LinkedHashMap<String, Any?>()
        for (map in maps) {
            for ((key, value) in map) {
                merged[key] = if (merged.containsKey(key)) function.merge(merged[key], value) else value
            }
        }
        return merged
    }
}
