package landeto.cits.sdk.core.model.data

/** Body of a report rating. */
data class RateReportBody(val user: User, val report: Report)
