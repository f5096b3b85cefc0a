/*
 * Receives each added parking event, and a signal when all are cleared.
 */
package landeto.cits.sdk.core.interfaces

import landeto.cits.sdk.core.model.response.parking.BaseParkingEvent

interface CITSParkingEventListener {
    fun onParkingEventAdded(event: BaseParkingEvent)
    fun onDeleteAllParkingEvents()
}
