package landeto.cits.sdk.core.model.response.parking.submodel.v2

/** Number of places of a parking, and how many are free when known. */
data class Space(val total: Int? = null, val free: Int? = null)
