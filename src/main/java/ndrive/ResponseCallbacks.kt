package ndrive

import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The callback an enqueued HTTP call resumes its waiting coroutine through (kind 8,
 * TimedRequestCoroutine's): the response, or the call's IO failure thrown there.
 */
fun ResponseCallback(continuation: CancellableContinuation<Response>, kind: Int): Callback = object : Callback {
    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        continuation.resume(response) { response.close() }
    }
}
