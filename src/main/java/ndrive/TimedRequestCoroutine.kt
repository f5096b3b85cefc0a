package ndrive

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.coroutineContext
import kotlin.system.measureTimeMillis
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Executes [request] with [client] and measures how long it takes.
 *
 * A successful response body is passed through [parser]; any failure, including
 * thrown exceptions, is turned into a [RequestFailure] with the elapsed time.
 */
internal class TimedRequestCoroutine(
    private val endpoint: String,
    private val timeSource: () -> Long,
    private val parser: (String) -> String,
    private val client: OkHttpClient,
    private val request: Request
) {

    suspend operator fun invoke(): Any {
        val startedAt = System.currentTimeMillis()
        val result: Result<Any>
        val totalMillis = measureTimeMillis {
            result = runCatching {
                val response: Response
                val requestMillis = measureTimeMillis {
                    val call = client.newCall(request)
                    // Coroutine cancellation is passed to CallCanceller with the live call. The
                    // coroutine resumes only through ResponseCallback.
                    response = suspendCancellableCoroutine { continuation ->
                        continuation.invokeOnCancellation(CallCanceller(call, 5))
                        call.enqueue(ResponseCallback(continuation, 8))
                    }
                }
                // use closes the response on both branches and when parsing throws.
                response.use {
                    val body = response.body?.string()
                    if (response.isSuccessful) {
                        RequestSuccess(
                            body?.let { parser(it) },
                            timeSource(),
                            startedAt,
                            endpoint,
                            requestMillis,
                            emptyMap()
                        )
                    } else {
                        // The error message is the body, or response.message when there is no body.
                        // requestMillis does not include reading the body.
                        RequestFailure(
                            timeSource(),
                            Throwable(body ?: response.message),
                            startedAt,
                            endpoint,
                            requestMillis
                        )
                    }
                }
            }
        }
        // runCatching also catches CancellationException, so this rethrows cancellation instead of
        // reporting it as a RequestFailure.
        coroutineContext.ensureActive()
        // Thrown failures report totalMillis, which also covers reading and parsing the body.
        return result.getOrElse {
            RequestFailure(timeSource(), it, startedAt, endpoint, totalMillis)
        }
    }
}
