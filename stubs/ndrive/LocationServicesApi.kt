// Stand-in for Google Play services' location API descriptor, which the fused client stand-in (FusedLocationApiClient)
// is built over; a is the API.
package ndrive

object LocationServicesApi {
    @JvmField
    val a: Any = "LocationServices.API"
}
