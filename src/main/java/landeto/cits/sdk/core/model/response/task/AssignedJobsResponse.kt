package landeto.cits.sdk.core.model.response.task

import com.google.gson.Gson
import landeto.cits.sdk.core.model.data.task.Job
import org.json.JSONObject

/** Answer of the OBU proxy's job module, read from the unwrapped JSON. */
data class AssignedJobsResponse(val type: Int, val success: Boolean, val jobs: List<Job>) {
    companion object {
        fun fromMessage(json: JSONObject): AssignedJobsResponse = Gson().fromJson(json.toString(), AssignedJobsResponse::class.java)
    }
}
