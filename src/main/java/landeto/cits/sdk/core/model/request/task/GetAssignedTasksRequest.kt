/*
 * Produces the assigned-tasks request message; with the default type, Gson emits {"type":2}.
 */
package landeto.cits.sdk.core.model.request.task

import com.google.gson.Gson

data class GetAssignedTasksRequest(
    val type: Int = 2
) {
    companion object {
        fun createMessage(): String =
            Gson().toJson(GetAssignedTasksRequest())
                ?: ""
    }
}
