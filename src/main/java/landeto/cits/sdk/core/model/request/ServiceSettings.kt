package landeto.cits.sdk.core.model.request

/**
 * FCD sending thresholds: besides the time interval, a location goes out when the speed rose by
 * speedDiffKmH or the heading turned by headingDiff degrees since the last one sent.
 */
data class ServiceSettings @JvmOverloads constructor(
    val enabled: Boolean = true,
    val speedDiffKmH: Int = 10,
    val headingDiff: Int = 15,
    val trafficSignsEnabled: Boolean = false,
)
