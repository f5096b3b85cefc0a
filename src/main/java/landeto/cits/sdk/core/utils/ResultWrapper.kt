/*
 * Models an HTTP call outcome as one of four cases: an empty success, a success with data, a
 * failure status, or a thrown exception. Every case exposes resultCode and a one-line debugMessage
 * for logging.
 */
package landeto.cits.sdk.core.utils

sealed class ResultWrapper<out T> {
    sealed class Success<out T> : ResultWrapper<T>() {
        /**
         * Typed as Success<Nothing>, so one instance fits any expected Success<T>.
         */
        data class EmptyResponse(val code: Int) : Success<Nothing>() {
            override val resultCode: Int
                get() = code

            override fun debugMessage(): String {
                return "[ResultWrapper] Successfully received empty response!"
            }
        }

        data class ResponseWithData<T>(val data: T, val code: Int) : Success<T>() {
            override val resultCode: Int
                get() = code

            override fun debugMessage(): String {
                return "[ResultWrapper] Successfully received response with data!"
            }
        }
    }
    /**
     * errorBody holds the response's error body as text, or null when there is none.
     */
    data class Error(val code: Int, val message: String, val errorBody: String? = null) :
        ResultWrapper<Nothing>() {
        override val resultCode: Int
            get() = code

        override fun debugMessage(): String {
            return "[ResultWrapper] Error getting response. Code = $code, message = $message, errorBody = $errorBody"
        }
    }
    /**
     * Wraps a thrown exception, so no HTTP status exists.
     */
    data class Exception(val exception: java.lang.Exception) : ResultWrapper<Nothing>() {
        /**
         * A fixed -1 keeps this case apart from any real status code.
         */
        override val resultCode: Int
            get() = -1

        override fun debugMessage(): String {
            return "[ResultWrapper] Exception getting response: ${exception.localizedMessage}"
        }
    }

    abstract fun debugMessage(): String
    abstract val resultCode: Int

    companion object {
        private const val TAG = "[ResultWrapper]"
    }
}
