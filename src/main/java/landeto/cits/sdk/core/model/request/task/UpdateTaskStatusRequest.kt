/*
 * Builds the task-status update message from a task ID and a TaskStatus with Gson.
 */
package landeto.cits.sdk.core.model.request.task

import landeto.cits.sdk.core.model.data.task.TaskStatus
import com.google.gson.Gson

data class UpdateTaskStatusRequest(
    val taskId: String,
    val status: TaskStatus
) {
    /**
     * This body field is still serialized by Gson, so every message carries type 3 alongside
     * taskId and status.
     */
    val type = 3

    companion object {
        fun createMessage(taskId: String, status: TaskStatus): String =
            Gson().toJson(UpdateTaskStatusRequest(taskId, status))
                ?: ""
    }
}
