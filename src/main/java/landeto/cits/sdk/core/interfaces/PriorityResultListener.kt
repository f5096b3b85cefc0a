package landeto.cits.sdk.core.interfaces

import landeto.cits.sdk.core.manager.CITSPriorityManager

/** Told the priority fetched for the registration, or null when there is none. */
interface PriorityResultListener {
    suspend fun onPriorityResult(priority: CITSPriorityManager.Priority?)
}
