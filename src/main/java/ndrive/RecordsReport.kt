package ndrive


/**
 * The upload of recorded events: where the device is, its session token, package, device value and
 * client version, and the converted records by group. Report is another shape: a road report.
 */
class RecordsReport(
    val locations: List<Location>,
    val token: String?,
    val packageName: String,
    val deviceValue: String,
    val version: String,
    val groups: List<ReportGroup>,
    val resolver: TextResolver
)
