/*
 * Runs a Retrofit call and turns its outcome into a ResultWrapper. A successful status becomes
 * Success, and a 400 becomes Error at once. Other failure statuses and thrown exceptions are
 * retried by recursion. Each retry waits `delay` milliseconds and lowers `retries` by one until it
 * reaches zero.
 */
package landeto.cits.sdk.core.utils

import landeto.cits.sdk.core.interfaces.CITSLogger
import kotlinx.coroutines.delay
import retrofit2.Response

private const val TAG = "[NetworkUtil]"
private const val BYTE_ARRAY_SIZE = 4096

suspend fun <T> safeApiCall(
    retries: Int = 0,
    delay: Long = 0,
    call: suspend () -> Response<T>,
): ResultWrapper<T> {
    try {
        val response = call()

        val headers = response.raw()

        // isSuccessful holds for status codes 200 to 299.
        if (headers.isSuccessful) {
            val body = response.body()
            return if (body == null) {
                ResultWrapper.Success.EmptyResponse(headers.code)
            } else {
                ResultWrapper.Success.ResponseWithData(body, headers.code)
            }
        }

        // A 400 is returned without retrying, however many retries remain.
        if (headers.code == 400) return ResultWrapper.Error(headers.code, headers.message, response.errorBody()?.string())
        if (retries > 0) {
            CITSLogger.logInfo(TAG, "Error response, retrying api call: $call")
            delay(delay)
            // An exception from the retry is handled by the exception path below
            return safeApiCall(retries - 1, delay, call)
        } else {
            return ResultWrapper.Error(headers.code, headers.message, response.errorBody()?.string())
        }
    } catch (e: Exception) {
        if (retries > 0) {
            CITSLogger.logInfo(TAG, "Exception, retrying api call: $call")
            delay(delay)
        } else {
            return ResultWrapper.Exception(e)
        }
    }
    // Reached only from the catch branch while retries remain. For example, with retries = 2 a
    // call that always throws runs three times before Exception is returned.
    return safeApiCall(retries - 1, delay, call)
}
