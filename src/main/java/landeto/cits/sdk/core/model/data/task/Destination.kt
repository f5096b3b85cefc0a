/*
 * Joins a target coordinate with a short and a structured address.
 */
package landeto.cits.sdk.core.model.data.task

data class Destination(
    val coordinate: Coordinate,
    val address: String,
    val fullAddress: Address,
)
