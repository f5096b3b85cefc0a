/*
 * Receives each priority response as a TLCPriority model.
 */
package landeto.cits.sdk.core.interfaces

import landeto.cits.sdk.core.model.response.TLCPriority

interface PriorityResponseListener {
    fun onPriorityResponse(response: TLCPriority)
}
