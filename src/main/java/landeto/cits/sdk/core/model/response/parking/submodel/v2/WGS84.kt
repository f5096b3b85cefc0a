package landeto.cits.sdk.core.model.response.parking.submodel.v2

/** A WGS84 coordinate in degrees. */
data class WGS84(val lat: Double = 0.0, val lng: Double = 0.0)
