package landeto.cits.sdk.core.model.response.task

import com.google.gson.Gson
import landeto.cits.sdk.core.model.data.task.TaskStatus
import org.json.JSONObject

/** Answer of the OBU proxy's job module, read from the unwrapped JSON. */
data class UpdateTaskStatusResponse(val type: Int, val success: Boolean, val taskId: String?, val status: TaskStatus?) {
    companion object {
        fun fromMessage(json: JSONObject): UpdateTaskStatusResponse = Gson().fromJson(json.toString(), UpdateTaskStatusResponse::class.java)
    }
}
