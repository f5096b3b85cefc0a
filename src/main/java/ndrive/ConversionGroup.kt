package ndrive

/**
 * One group of conversions rows (same accept, named_category_top_margin, coming and lane_info), as
 * the grouped query gives it: one row's columns, with the group's row count, its ids and the
 * smallest and largest abbreviation.
 */
class ConversionGroup(
    @JvmField val primaryKey: Long,
    @JvmField val ids: List<Long>,
    @JvmField val crashType: String?,
    @JvmField val className: String?,
    @JvmField val methodName: String?,
    @JvmField val lineNumber: Int,
    @JvmField val crashTimestamp: String?,
    @JvmField val count: Int,
    @JvmField val firstTime: Long,
    @JvmField val lastTime: Long,
    @JvmField val errorCategory: String?,
    @JvmField val flagC: Boolean,
    @JvmField val flagB: Boolean,
    @JvmField val value: String?,
    @JvmField val productVersion: String?,
    @JvmField val productId: String?,
    @JvmField val crashId: String?,
    @JvmField val errorMessage: String?
)
