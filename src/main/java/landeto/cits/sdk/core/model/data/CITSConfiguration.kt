package landeto.cits.sdk.core.model.data

import landeto.cits.sdk.core.model.enums.CITSBaseURL
import landeto.cits.sdk.core.model.enums.RatingCITSURL
import landeto.cits.sdk.core.model.request.ServiceSettings

/**
 * Where the service connects and how it sends: the server environment, its API key, the key that
 * turns on encryption for the encrypted environments, the rating API and the FCD thresholds.
 */
data class CITSConfiguration @JvmOverloads constructor(
    val baseURL: CITSBaseURL,
    val apiKey: String? = null,
    val environmentKey: String? = null,
    val ratingUrl: RatingCITSURL? = null,
    val serviceSettings: ServiceSettings = ServiceSettings(),
)
