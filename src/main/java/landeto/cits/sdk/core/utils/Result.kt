/*
 * Two-case outcome: Success holds a value, Error an optional message and exception.
 */
package landeto.cits.sdk.core.utils

sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()
    data class Error(val message: String? = null, val exception: Exception? = null) : Result<Nothing>()
}
