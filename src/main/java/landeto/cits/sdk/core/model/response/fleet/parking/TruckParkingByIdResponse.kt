/*
 * Carries one BMTruckParking along with the reply's success flag and numeric type.
 */
package landeto.cits.sdk.core.model.response.fleet.parking

import landeto.cits.sdk.core.model.data.BMTruckParking

data class TruckParkingByIdResponse(
    val success: Boolean,
    val type: Int,
    val parking: BMTruckParking
)
