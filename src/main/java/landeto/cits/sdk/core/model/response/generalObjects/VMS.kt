package landeto.cits.sdk.core.model.response.generalObjects

import landeto.cits.sdk.core.model.data.MatrixSignPortal
import org.json.JSONObject

/**
 * The matrix sign portal a VMS event is shown on: the portal's common id, its neighbours on the
 * road, and the sign's display state.
 */
class VMS(
    val commonID: String,
    val isFlashing: Boolean,
    val hasRedRing: Boolean,
    val value: Int,
    val predecessorId: String,
    val successorId: String,
) {
    constructor(json: JSONObject) : this(
        json.optString("commonID", ""),
        json.optBoolean("flashing", false),
        json.optBoolean("redRing", false),
        json.optInt("value", 0),
        json.optString("predecessorID", ""),
        json.optString("successorID", ""),
    )

    fun toMatrixSignPortal(): MatrixSignPortal = MatrixSignPortal(commonID, predecessorId, null, successorId, null)

    override fun toString(): String = "VMS(commonID=$commonID, predecessorId=$predecessorId, successorId=$successorId)"
}
