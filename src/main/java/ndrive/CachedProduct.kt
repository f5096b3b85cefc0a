package ndrive

/**
 * A product CacheFilter sorts (its own name: ProductRecord is the model table's row): the name,
 * url and end time make its cache key; count decides whether a cached id is reused.
 */
data class CachedProduct(
    val id: Long,
    val name: String?,
    val url: String,
    val count: Int?,
    val endTime: Long?,
)
