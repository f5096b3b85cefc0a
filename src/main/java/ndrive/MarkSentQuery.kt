package ndrive

/** Marks the items with these ids as sent. */
data class MarkSentQuery(val itemIds: List<Any?>)
