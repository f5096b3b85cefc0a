/*
 * Produces the assigned-jobs request message; with the default type, Gson emits {"type":4}.
 */
package landeto.cits.sdk.core.model.request.task

import com.google.gson.Gson

data class GetAssignedJobsRequest(
    val type: Int = 4
) {
    companion object {
        fun createMessage(): String =
            Gson().toJson(GetAssignedJobsRequest())
                ?: ""
    }
}
