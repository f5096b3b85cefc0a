package ndrive

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.coroutineContext
import kotlin.system.measureTimeMillis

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
    private val client: Jl0,
    private val request: Nx0
) {

    suspend operator fun invoke(): Any {
        val startedAt = System.currentTimeMillis()
        val result: Result<Any>
        val totalMillis = measureTimeMillis {
            result = runCatching {
                val response: Py0
                val requestMillis = measureTimeMillis {
                    val call = client.c(request)
                    // Coroutine cancellation is passed to CallCanceller with the live call. The
                    // coroutine resumes only through ResponseCallback.
                    response = suspendCancellableCoroutine { continuation ->
                        continuation.invokeOnCancellation(CallCanceller(call, 5))
                        call.d(ResponseCallback(continuation, 8))
                    }
                }
                // use closes the response on both branches and when parsing throws.
                response.use {
                    val body = response.g?.string()
                    if (response.b()) {
                        RequestSuccess(
                            body?.let { parser(it) },
                            timeSource(),
                            startedAt,
                            endpoint,
                            requestMillis,
                            emptyMap()
                        )
                    } else {
                        // The error message is the body, or response.c when there is no body.
                        // requestMillis does not include reading the body.
                        RequestFailure(
                            timeSource(),
                            Throwable(body ?: response.c),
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
