package landeto.cits.sdk.core.model.response.parking.submodel.v2

/** Where a parking is: its WGS84 coordinates (entrances first) and address text. */
class LocationInfo(val wgs84: Array<WGS84> = emptyArray(), val address: String? = null)
