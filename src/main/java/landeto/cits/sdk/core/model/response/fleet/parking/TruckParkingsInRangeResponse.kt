/*
 * Same shape as the single-parking reply, but carries a list of BMTruckParking entries instead of
 * one.
 */
package landeto.cits.sdk.core.model.response.fleet.parking

import landeto.cits.sdk.core.model.data.BMTruckParking

data class TruckParkingsInRangeResponse(
    val success: Boolean,
    val type: Int,
    val parkings: List<BMTruckParking>
)
