/*
 * Fetches a priority record (OAuth client credentials, default type and subtype, provider ID) for
 * a priority ID over HTTP and delivers it on the main thread, retrying failed attempts.
 * requestPriority drives the retry loop by calling requestPriorityAsync, which runs a blocking GET
 * on the IO dispatcher against the URL built by getRequestUrl and turns the outcome into a
 * PriorityResult. Results marked shouldRetry are requested again after a delay posted to a
 * main-looper Handler, until the retry count reaches zero. The handler and currentJob are shared
 * object state that stop() uses to drop pending retries and cancel the latest request.
 */
package landeto.cits.sdk.core.manager

import android.os.Handler
import android.os.Looper
import landeto.cits.sdk.core.extensions.getStringOrNull
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.model.enums.CITSBaseURL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

object CITSPriorityManager {
    /**
     * Delay in milliseconds between a retryable failure and the next attempt.
     */
    private const val RETRY_INTERVAL: Long = 5000L
    /**
     * Used when overridePriorityRetryCount is null; two retries allow up to three attempts in
     * total.
     */
    private const val DEFAULT_RETRY_COUNT = 2
    private const val TAG = "CitsPriorityManager"
    private const val RESPONSE_CODE_OK = 200
    /**
     * A 404 is treated as a valid "no priority" answer rather than an error, so it is never
     * retried.
     */
    private const val RESPONSE_CODE_NO_PRIORITY = 404

    /**
     * When set, overrides the default number of priority retries.
     */
    var overridePriorityRetryCount : Int? = null

    /**
     * Created on first use and shared by every request.
     */
    private val okHttpClient : OkHttpClient by lazy { OkHttpClient() }

    /**
     * Bound to the main looper, so delayed retries start on the main thread; each retry then moves
     * its network work back to the IO dispatcher.
     */
    private val retryHandler = Handler(Looper.getMainLooper())

    /**
     * Uses coroutines for asynchronous requests for priority.
     */
    private var coroutineScope : CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Keeps reference to the currently running priority fetching job when applicable in order to
     * cancel it if the whole priority manager is stopped.
     */
    private var currentJob: Job? = null

    /**
     * shouldRetry tells requestPriority whether to schedule another attempt; priority is null on
     * every failure and on a 404.
     */
    data class PriorityResult(var shouldRetry: Boolean, var priority: CITSPriorityManager.Priority?)

    /**
     * defaultType and defaultSubType are null when empty, and providerID is null when it does not
     * parse as a number.
     */
    data class Priority(var clientId: String?,
                        var clientSecret: String?,
                        var defaultType: String?,
                        var defaultSubType: String?,
                        var providerID: Long?)

    /**
     * Priority request will use invoke the callback with new values once the priority is fetched
     * successfully or no priority will be called when all the attempts are exhausted.
     */
    fun requestPriority(baseURL: CITSBaseURL,
                        priorityId: String,
                        retryCount: Int = overridePriorityRetryCount ?: DEFAULT_RETRY_COUNT,
                        callback: (priority: CITSPriorityManager.Priority?) -> Unit) {

        /**
         * The retry count is fixed at the first call, because the recursive call passes retryCount
         * - 1 explicitly; with a count of 2, the first two failures schedule retries and the third
         * sends null to the callback.
         */
        requestPriorityAsync(baseURL, priorityId) { result ->
            if (result.shouldRetry && retryCount > 0) {
                // Delaying through the handler rather than inside the coroutine lets stop() remove
                // pending retries by clearing the handler's queue.
                retryHandler.postDelayed({
                     requestPriority(baseURL, priorityId, retryCount - 1, callback)
                }, RETRY_INTERVAL)
            } else {
                // Reached on success, on a 404, or once retries are exhausted, so a request
                // sequence ends with a single callback unless stop() interrupts it.
                callback.invoke(result.priority)
            }
        }
    }

    /**
     * Priority request is fetched asynchronously.
     */
    private fun requestPriorityAsync(baseURL: CITSBaseURL,
                                     priorityId: String,
                                     callback: (result: CITSPriorityManager.PriorityResult) -> Unit) {
        // Each launch replaces currentJob, so stop() can cancel only the most recently started
        // request.
        currentJob = coroutineScope.launch {
            // Log always the requested URL
            val url = getRequestUrl(baseURL, priorityId)
            CITSLogger.logInfo(TAG, "Requesting priority from: $url")

            var httpResponse : Response? = null
            try {
                val request = Request.Builder().url(url).get().build()

                // execute() blocks this IO thread until a response arrives; if it throws,
                // httpResponse stays null and the block below turns that into a retry.
                httpResponse = okHttpClient.newCall(request).execute()
            } catch (e: Exception) {
                CITSLogger.logInfo(TAG, "Exception getting priority: ${e.localizedMessage}")
            }

            // Log the response
            CITSLogger.logInfo(TAG, "Response: code = ${httpResponse?.code} message = ${httpResponse?.message}")

            // Parse the HTTP response when applicable
            try {
            // A 200 is parsed, a 404 ends without retry, any other code is retried, and a null
            // response is retried; every branch switches to the main thread before calling back.
            httpResponse?.let { response ->
                if (response.code == RESPONSE_CODE_NO_PRIORITY || response.code == RESPONSE_CODE_OK) {
                    // Response is received and code is 404 or 200. Get the priority if available
                    if (response.code == RESPONSE_CODE_NO_PRIORITY) {
                        withContext(Dispatchers.Main) {
                            // No priority received but it's ok, return null
                            callback(CITSPriorityManager.PriorityResult(shouldRetry = false, priority = null))
                        }
                    } else {
                        // Parse the priority object received in the JSON
                        val responseBodyJsonObject = try {
                            // A body that is not a JSON object throws here and is treated as
                            // retryable, unlike a 404.
                            JSONObject(response.body?.string())
                        } catch (e: Exception) {
                            CITSLogger.logInfo(TAG, "Exception parsing priority: ${e.localizedMessage}")
                            withContext(Dispatchers.Main) {
                                callback(CITSPriorityManager.PriorityResult(shouldRetry = true, priority = null))
                            }
                            // Leaves the whole coroutine, but the finally block still closes the
                            // response.
                            return@launch
                        }

                        val clientId = responseBodyJsonObject.getStringOrNull("oauthClientID")
                        val clientSecret = responseBodyJsonObject.getStringOrNull("oauthSecret")
                        // Empty strings are normalised to null, so callers only need to check for
                        // null.
                        val defaultType = (responseBodyJsonObject.getStringOrNull("defaultType"))?.let {
                             if (it.isNotEmpty()) it else null
                        }

                        val defaultSubType = (responseBodyJsonObject.getStringOrNull("defaultSubType"))?.let {
                            if (it.isNotEmpty()) it else null
                        }
                        // A non-numeric providerID becomes null instead of failing the request;
                        // for example, "42" gives 42L and "abc" gives null.
                        val providerID = responseBodyJsonObject.getStringOrNull("providerID")?.let {
                            it.toLongOrNull()
                        }

                        withContext(Dispatchers.Main) {
                            callback(
                                    CITSPriorityManager.PriorityResult(
                                            shouldRetry = false,
                                            priority = CITSPriorityManager.Priority(clientId,
                                                    clientSecret,
                                                    defaultType,
                                                    defaultSubType,
                                                    providerID
                                            )
                                    )
                            )
                        }
                    }
                } else {
                    // Unexpected response code from the request
                    withContext(Dispatchers.Main) {
                        // Any other status, for example 500 or 401, is treated as transient and
                        // retried.
                        callback(CITSPriorityManager.PriorityResult(shouldRetry = true, priority = null))
                    }
                }
            } ?: run {
                // No response received meaning an exception was thrown
                withContext(Dispatchers.Main) {
                    // httpResponse is null only when building or executing the request threw.
                    callback(CITSPriorityManager.PriorityResult(shouldRetry = true, priority = null))
                }
            }

            } finally {
                // Runs on every path, including the early return after a parse failure, so the
                // connection is always released.
                httpResponse?.close()
            }
        }
    }

    /**
     * Pending retries are discarded and the latest job is cancelled, so an interrupted sequence
     * may never invoke its callback.
     */
    fun stop() {
        // Stop executing the future
        retryHandler.removeCallbacksAndMessages(null)

        // Stop executing currently active job
        currentJob?.cancel(null)
    }

    /**
     * Maps each base URL to one of three provisioning hosts and appends the priority ID as the
     * last path segment; because this when has no else branch, every new CITSBaseURL value must be
     * listed here for the code to compile.
     */
    private fun getRequestUrl(baseURL: CITSBaseURL, priorityId: String) = "${when (baseURL) {
        CITSBaseURL.PRODUCTION,
        CITSBaseURL.PRODUCTION_ENCRYPTED,
        CITSBaseURL.PRODUCTION_A,
        CITSBaseURL.PRODUCTION_A_ENCRYPTED,
        CITSBaseURL.PRODUCTION_B,
        CITSBaseURL.PRODUCTION_B_ENCRYPTED,
        CITSBaseURL.PRODUCTION_API,
        CITSBaseURL.PRODUCTION_API_ENCRYPTED,
        CITSBaseURL.OBU_PROXY_PRODUCTION,
        CITSBaseURL.OBU_PROXY_PRODUCTION_V2 -> "https://oauth-device-credentials-provisioning-api.be-mobile.biz/v1/appInstance/"

        CITSBaseURL.STAGING,
        CITSBaseURL.STAGING_ENCRYPTED,
        CITSBaseURL.STAGING_DEBUG,
        CITSBaseURL.STAGING_DEBUG_ENCRYPTED,
        CITSBaseURL.OBU_PROXY_STAGING,
        CITSBaseURL.STAGING_API,
        CITSBaseURL.STAGING_API_ENCRYPTED,
        CITSBaseURL.TEST_STREET,
        CITSBaseURL.TEST_STREET_ENCRYPTED -> "https://oauth-device-credentials-provisioning-api-sta.be-mobile.biz/v1/appInstance/"

        CITSBaseURL.TEST,
        CITSBaseURL.TEST_ENCRYPTED,
        CITSBaseURL.TEST_DEBUG,
        CITSBaseURL.TEST_DEBUG_ENCRYPTED,
        CITSBaseURL.ACCEPTANCE,
        CITSBaseURL.ACCEPTANCE_ENCRYPTED,
        CITSBaseURL.ACCEPTANCE_A,
        CITSBaseURL.ACCEPTANCE_A_ENCRYPTED,
        CITSBaseURL.ACCEPTANCE_B,
        CITSBaseURL.ACCEPTANCE_B_ENCRYPTED,
        CITSBaseURL.OBU_PROXY_ACCEPTANCE,
        CITSBaseURL.OBU_PROXY_ACCEPTANCE_V2 -> "https://oauth-device-credentials-api-acceptance.be-mobile.biz/v1/appInstance/"
    }}$priorityId"
}
