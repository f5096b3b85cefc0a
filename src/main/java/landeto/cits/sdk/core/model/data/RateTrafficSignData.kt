package landeto.cits.sdk.core.model.data

/** The traffic sign being rated: its source id, code and last change. */
data class RateTrafficSignData(val sourceId: String, val signCode: String, val lastModified: String)
