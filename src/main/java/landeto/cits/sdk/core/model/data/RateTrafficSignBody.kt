package landeto.cits.sdk.core.model.data

import com.google.gson.annotations.SerializedName

/** Body of a traffic sign rating: who rates, which sign, when, "upvote" or "downvote". */
data class RateTrafficSignBody(
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("user_id") val userId: String?,
    @SerializedName("traffic_sign") val trafficSign: RateTrafficSignData,
    val timestamp: String,
    val vote: String,
)
