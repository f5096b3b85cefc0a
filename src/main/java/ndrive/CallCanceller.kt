package ndrive

import okhttp3.Call

/** A cancellation handler for a coroutine waiting on an HTTP call (kind 5, TimedRequestCoroutine's): cancels the call. */
class CallCanceller(private val call: Call, val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}
