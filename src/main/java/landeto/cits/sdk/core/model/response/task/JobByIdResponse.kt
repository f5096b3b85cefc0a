package landeto.cits.sdk.core.model.response.task

import com.google.gson.Gson
import landeto.cits.sdk.core.model.data.task.Job
import org.json.JSONObject

/** Answer of the OBU proxy's job module, read from the unwrapped JSON. */
data class JobByIdResponse(val type: Int, val success: Boolean, val job: Job?) {
    companion object {
        fun fromMessage(json: JSONObject): JobByIdResponse = Gson().fromJson(json.toString(), JobByIdResponse::class.java)
    }
}
