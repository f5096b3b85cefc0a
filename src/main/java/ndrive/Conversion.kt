package ndrive

/**
 * A row of the conversions table: one crash report (CrashReporter2 builds it, ConversionDao maps it
 * from its columns, in this order: abandon, favourite_point, coming, lane_info, focus,
 * accept_suggestion, background_city_shadows, nav_monitor_tilt, coming_back, err_none,
 * estimated_delay, export, abbreviation, accept, named_category_top_margin).
 */
class Conversion(
    @JvmField val primaryKey: Long,
    @JvmField val value: String?,
    @JvmField val crashType: String?,
    @JvmField val productId: String?,
    @JvmField val productVersion: String?,
    @JvmField val className: String?,
    @JvmField val methodName: String?,
    @JvmField val errorMessage: String?,
    @JvmField val lineNumber: Int,
    @JvmField val errorCategory: String?,
    @JvmField val flagC: Boolean,
    @JvmField val flagB: Boolean,
    @JvmField val crashTime: Long,
    @JvmField val crashTimestamp: String?,
    @JvmField val crashId: String?
) : CamperBase() {
    override fun getId(): Long = primaryKey

    override fun getFactory(): Any = TABLE

    companion object {
        @JvmField
        val TABLE = WriteOnlyTable()
    }
}
