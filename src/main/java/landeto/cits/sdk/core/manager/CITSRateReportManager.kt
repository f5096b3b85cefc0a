/*
 * Sends user ratings of reports and traffic signs to a rating API for the registered device. The
 * public entry points rateReport and rateTrafficSign read the shared registration and
 * configuration fields, which callers set beforehand. When a required value is missing they log an
 * error and return false; otherwise they hand a request to a private sender that calls RatingApi
 * through safeApiCall. Each sender returns true on a SUCCESS status and calls itself again with a
 * higher retry count while the response allows a retry. Report ratings also pass an in-memory
 * filter that blocks a repeat rating of the same id for five minutes.
 */
package landeto.cits.sdk.core.manager

import android.content.Context
import android.os.SystemClock
import landeto.cits.sdk.core.extensions.removeAll
import landeto.cits.sdk.core.http.HTTPUtil
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.interfaces.RatingApi
import landeto.cits.sdk.core.manager.traffic_sign.models.TrafficSign
import landeto.cits.sdk.core.model.data.CITSConfiguration
import landeto.cits.sdk.core.model.data.CITSRegistration
import landeto.cits.sdk.core.model.data.RateReportBody
import landeto.cits.sdk.core.model.data.RateTrafficSignBody
import landeto.cits.sdk.core.model.data.RateTrafficSignData
import landeto.cits.sdk.core.model.data.Report
import landeto.cits.sdk.core.model.data.User
import landeto.cits.sdk.core.model.enums.RatingCITSURL
import landeto.cits.sdk.core.model.enums.UpdateStatus
import landeto.cits.sdk.core.utils.DateHelper
import landeto.cits.sdk.core.utils.LocationInfo
import landeto.cits.sdk.core.utils.ResultWrapper
import landeto.cits.sdk.core.utils.safeApiCall
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor

class CITSRateReportManager(val context: Context) {
    companion object {
        private const val TAG = "[RateReportManager]"
        /**
         * Minutes a rating id stays blocked in rateSpamFilter; hasRecentlyBeenRated turns this
         * into 5 * 60000 = 300000 ms.
         */
        private const val RATE_SPAM_TIMEOUT_MIN = 5L
        /**
         * Passed to safeApiCall for report ratings, and also the cap on the recursive retries in
         * both senders.
         */
        private const val RATE_RETRY_COUNT = 5
        private const val RETRY_DELAY = 5000L
    }

    /**
     * Both fields are read at call time, so they must be assigned before rating: rateReport needs
     * only registration, while rateTrafficSign needs both.
     */
    var configuration: CITSConfiguration? = null
    var registration: CITSRegistration? = null
    /**
     * Maps a rating id (the report id without its "gmp_" prefix) to the
     * SystemClock.elapsedRealtime of its rating attempt; entries are pruned only inside
     * hasRecentlyBeenRated.
     */
    private val rateSpamFilter = HashMap<String, Long>()

    private suspend fun sendRateReport(
        reportId: String,
        user: User,
        report: Report,
        userAgentHeader: String,
        authorizationKey: String,
        retryCount: Int = 0,
        vararg customInterceptor: Interceptor
    ): Boolean {
        // Report ratings pass RATE_RETRY_COUNT and RETRY_DELAY to safeApiCall, while the
        // traffic-sign sender uses its defaults. Configuration is not checked on this path, so a
        // null ratingUrl can reach RatingApi.create.
        val result = safeApiCall(RATE_RETRY_COUNT, RETRY_DELAY) {
            RatingApi.create(
                context,
                configuration?.ratingUrl,
                *customInterceptor
            ).rateReport(
                reportId,
                userAgentHeader,
                authorizationKey,
                RateReportBody(
                    user,
                    report
                )
            )
        }

        // Only a ResponseWithData result is inspected; any other outcome returns false with no
        // further retry.
        return when {
            result is ResultWrapper.Success.ResponseWithData -> {
                if (UpdateStatus.fromResult(result.data.status) == UpdateStatus.SUCCESS) {
                    CITSLogger.logInfo(TAG, "Rating success [report $report] [ratingId $reportId] [deviceId ${user.uid}]")
                    true
                } else if (result.data.allowedToRetry() && retryCount < RATE_RETRY_COUNT) {
                    CITSLogger.logInfo(TAG, "Rating failed, retrying [result ${result.data}]")
                    // Restarts the whole call with retryCount + 1. Because the check is retryCount
                    // < 5, one top-level rating makes at most six safeApiCall calls, at counts 0
                    // through 5.
                    sendRateReport(reportId, user, report, userAgentHeader, authorizationKey, retryCount + 1, *customInterceptor)
                } else {
                    CITSLogger.logError(TAG, "Rating failed [report $report] [result ${result.debugMessage()}]")
                    false
                }
            }
            else -> {
                CITSLogger.logError(TAG, "Rating failed [report $report] [result ${result.debugMessage()}]")
                false
            }
        }
    }

    private suspend fun sendTrafficSignRating(
        trafficSign: TrafficSign,
        userAgentHeader: String,
        authorizationKey: String,
        ratingCITSURL: RatingCITSURL,
        deviceId: String,
        userId: String?,
        rating: Boolean,
        retryCount: Int = 0,
        vararg customInterceptor: Interceptor
    ): Boolean {
        // The body carries the sign's source id, sign code and last-modified value (an empty
        // string when null), a UTC timestamp, and the vote as "upvote" or "downvote".
        val result = safeApiCall {
            RatingApi.create(
                context,
                ratingCITSURL,
                *customInterceptor
            ).rateTrafficSign(
                userAgentHeader,
                authorizationKey,
                RateTrafficSignBody(
                    deviceId,
                    userId,
                    RateTrafficSignData(
                        trafficSign.sourceId,
                        trafficSign.signCode,
                        trafficSign.lastModified ?: ""
                    ),
                    DateHelper.getTimestampUTC(),
                    if (rating) "upvote" else "downvote"
                )
            )
        }

        return when {
            result is ResultWrapper.Success.ResponseWithData -> {
                if (UpdateStatus.fromResult(result.data.status) == UpdateStatus.SUCCESS) {
                    CITSLogger.logInfo(TAG, "Rating success [trafficSign $trafficSign]")
                    true
                } else if (result.data.allowedToRetry() && retryCount < RATE_RETRY_COUNT) {
                    CITSLogger.logInfo(TAG, "Rating failed, retrying [result ${result.data}]")
                    // Same cap as for reports: the call at retryCount 5 logs the error instead of
                    // recursing.
                    sendTrafficSignRating(
                        trafficSign,
                        userAgentHeader,
                        authorizationKey,
                        ratingCITSURL,
                        deviceId,
                        userId,
                        rating,
                        retryCount + 1,
                        *customInterceptor
                    )
                } else {
                    CITSLogger.logError(TAG, "Rating failed [Traffic sign $trafficSign] [result ${result.debugMessage()}]")
                    false
                }
            }
            else -> {
                CITSLogger.logError(TAG, "TrafficSign rating failed [trafficSign $trafficSign] [result ${result.debugMessage()}]")
                false
            }
        }
    }

    /**
     * Returns false when the registration, device id, authorization key or current location is
     * missing, or when the same id was rated in the last five minutes; otherwise returns the
     * sender's result.
     */
    suspend fun rateReport(
        reportId: String,
        isPositive: Boolean,
        source: String = "unknown",
        vararg interceptors: Interceptor
    ): Boolean {
        // Check necessary data
        val registrationCopy = registration ?: run {
            CITSLogger.logError(TAG, "Registration = null")
            return false
        }

        val deviceId = registrationCopy.deviceInfo.deviceId ?: run {
            CITSLogger.logError(TAG, "registration deviceInfo doesn't contain a device id")
            return false
        }

        val authorizationKey = registrationCopy.clientInfo.authorizationKey ?: run {
            CITSLogger.logError(TAG, "registration doesn't contain a authorization key")
            return false
        }

        val location = LocationInfo.getCurrentLocation() ?: run {
            CITSLogger.logError(TAG, "Need a current location to work")
            return false
        }

        // Check if the report has already been rated
        val ratingId = reportId.removePrefix("gmp_")
        // The id is recorded right after this check and before sending, so even a failed send
        // blocks a second rating of that id until the timeout passes.
        if (hasRecentlyBeenRated(ratingId)) {
            CITSLogger.logInfo(TAG, "Report has already been rated")
            return false
        }

        // Register in the spam filter
        rateSpamFilter[ratingId] = SystemClock.elapsedRealtime()

        // Get coordinates
        val coordinateHistory = LocationInfo.getPreviousLocations()
        // Falls back to the current location so the coordinates array is never empty; the add goes
        // into the list returned by getPreviousLocations.
        if (coordinateHistory.isEmpty()) {
            coordinateHistory.add(location)
        }

        // Each point is written as [longitude, latitude], and reverse() flips the history's order,
        // so history A, B, C is sent as C, B, A.
        val coordinates: Array<Array<Double>> = coordinateHistory.map {
            arrayOf(it.longitude, it.latitude)
        }.toTypedArray()
        coordinates.reverse()

        // Built inline here, while rateTrafficSign uses HTTPUtil.generateUserAgent.
        val userAgent = "${registrationCopy.clientInfo.name}/${registrationCopy.clientInfo.versionName} " +
                "(${registrationCopy.clientInfo.versionCode}) android GMPSDK/14.8 (86)"

        // The stripped ratingId, not the original reportId, is sent to the API.
        return sendRateReport(
            reportId = ratingId,
            user = User(
                deviceId,
                coordinates,
                registrationCopy.clientInfo.userId,
                location.latitude,
                location.longitude,
                location.bearing,
                location.speed
            ),
            report = Report(
                isPositive,
                source = source
            ),
            userAgentHeader = userAgent,
            authorizationKey = authorizationKey,
            retryCount = 0,
            customInterceptor = *interceptors
        )
    }

    /**
     * Unlike rateReport, this also requires configuration but needs no location and skips the spam
     * filter, so the same sign can be rated again at once.
     */
    suspend fun rateTrafficSign(
        trafficSign: TrafficSign,
        isPositive: Boolean,
        vararg interceptors: Interceptor
    ): Boolean {
        // Check necessary data
        val registrationCopy = registration ?: run {
            CITSLogger.logError(TAG, "Registration = null")
            return false
        }

        val deviceId = registrationCopy.deviceInfo.deviceId ?: run {
            CITSLogger.logError(TAG, "registration deviceInfo doesn't contain a device id")
            return false
        }
        val configuration = this.configuration ?: run {
            CITSLogger.logError(TAG, "configuration is null")
            return false
        }

        val authorizationKey = registrationCopy.clientInfo.authorizationKey ?: run {
            CITSLogger.logError(TAG, "registration doesn't contain a authorization key")
            return false
        }

        val userAgent = HTTPUtil.generateUserAgent(registrationCopy)

        // A null ratingUrl in the configuration falls back to RatingCITSURL.RATING_API.
        return sendTrafficSignRating(
            trafficSign,
            userAgentHeader = userAgent,
            authorizationKey = authorizationKey,
            ratingCITSURL = configuration.ratingUrl ?: RatingCITSURL.RATING_API,
            deviceId = deviceId,
            userId = registrationCopy.clientInfo.userId,
            rating = isPositive,
            retryCount = 0,
            customInterceptor = *interceptors
        )
    }

    /**
     * Prunes expired entries before the lookup, so the map keeps only ids attempted in the last
     * five minutes. For example, an id stored at 1000000 ms is still found at 1299999 (age 299999
     * < 300000) and is removed at 1300000. elapsedRealtime counts from boot, so changes to the
     * wall clock do not move this window.
     */
    private fun hasRecentlyBeenRated(ratingId: String): Boolean {

        // Drop entries older than the spam timeout
        rateSpamFilter.removeAll { _, timeoutTime ->
            val currentTime = SystemClock.elapsedRealtime()
            currentTime - timeoutTime >= TimeUnit.MINUTES.toMillis(RATE_SPAM_TIMEOUT_MIN)
        }

        return rateSpamFilter.containsKey(ratingId)
    }

}
