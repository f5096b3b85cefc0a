package ndrive

/** The upload of package reports. */
class PackageReportRequest(val reports: List<PackageReport>, val resolver: TextResolver)
