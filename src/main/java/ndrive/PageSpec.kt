package ndrive

/** One page of a list query: at most limit rows of the given page (1 is the first). */
data class PageSpec(val limit: Int, val page: Int)
