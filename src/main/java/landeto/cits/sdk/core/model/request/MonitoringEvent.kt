/*
 * Holds one monitoring event's id, location, start time and optional heading.
 */
package landeto.cits.sdk.core.model.request

import android.location.Location

data class MonitoringEvent @JvmOverloads constructor(
    val id: String? = null,
    val location: Location,
    val startTime: Long,
    val heading: Int? = null
)
