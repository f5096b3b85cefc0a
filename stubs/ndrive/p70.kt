// Stand-in for Google Play services' location API descriptor, which the fused client stand-in (pe1)
// is built over; a is the API.
package ndrive

object p70 {
    @JvmField
    val a: Any = "LocationServices.API"
}
