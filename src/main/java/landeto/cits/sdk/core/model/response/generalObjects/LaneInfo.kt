package landeto.cits.sdk.core.model.response.generalObjects

import org.json.JSONObject

/** Which lane (1-based uniformIndex) of how many (maxUniformIndex) an event applies to. */
class LaneInfo(json: JSONObject? = null) {
    var uniformIndex: Int = 0
    var maxUniformIndex: Int = 0

    init {
        json?.let {
            uniformIndex = it.optInt("uniformIndex", 0)
            maxUniformIndex = it.optInt("maxUniformIndex", 0)
        }
    }

    override fun toString(): String = "LaneInfo(uniformIndex=$uniformIndex, maxUniformIndex=$maxUniformIndex)"
}
