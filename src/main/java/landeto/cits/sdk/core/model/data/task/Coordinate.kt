/*
 * Holds a latitude and longitude pair as single-precision floats.
 */
package landeto.cits.sdk.core.model.data.task

data class Coordinate(
    val lat: Float,
    val lon: Float,
)
