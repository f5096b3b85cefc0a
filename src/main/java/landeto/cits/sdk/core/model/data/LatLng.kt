package landeto.cits.sdk.core.model.data

/** A WGS84 point in degrees. */
data class LatLng(val latitude: Double, val longitude: Double)
