/*
 * Task lifecycle states; Gson reads and writes each one as the lowercase string named in its
 * SerializedName.
 */
package landeto.cits.sdk.core.model.data.task;

import com.google.gson.annotations.SerializedName;

public enum TaskStatus {
    @SerializedName(value = "pending") PENDING,
    @SerializedName(value = "accepted") ACCEPTED,
    @SerializedName(value = "rejected") REJECTED,
    @SerializedName(value = "postponed") POSTPONED,
    @SerializedName(value = "done") DONE
}
