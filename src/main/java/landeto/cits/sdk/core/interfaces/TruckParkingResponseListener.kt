/*
 * Receives truck parkings, looked up by id or within range; either result may be null.
 */
package landeto.cits.sdk.core.interfaces

import landeto.cits.sdk.core.model.data.BMTruckParking

interface TruckParkingResponseListener {
    fun onTruckParkingByIdReceived(parking: BMTruckParking?)
    fun onTruckParkingsInRangeReceived(parkings: List<BMTruckParking>?)
}
