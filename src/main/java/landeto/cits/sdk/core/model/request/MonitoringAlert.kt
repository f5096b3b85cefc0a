/*
 * Value holder for a monitoring alert; each instance gets a fresh random UUID string as its id
 * unless one is passed.
 */
package landeto.cits.sdk.core.model.request

import android.location.Location

import java.util.UUID

public data class MonitoringAlert @JvmOverloads constructor(
    val id: String = UUID.randomUUID().toString(),
    val userLocation: Location,
    val timestamp: Long,
    val description: String? = null
)
