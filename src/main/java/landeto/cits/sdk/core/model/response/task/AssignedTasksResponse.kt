package landeto.cits.sdk.core.model.response.task

import com.google.gson.Gson
import landeto.cits.sdk.core.model.data.task.NavigationTask
import org.json.JSONObject

/** Answer of the OBU proxy's job module, read from the unwrapped JSON. */
data class AssignedTasksResponse(val type: Int, val success: Boolean, val tasks: List<NavigationTask>) {
    companion object {
        fun fromMessage(json: JSONObject): AssignedTasksResponse = Gson().fromJson(json.toString(), AssignedTasksResponse::class.java)
    }
}
