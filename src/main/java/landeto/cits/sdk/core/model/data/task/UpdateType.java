/*
 * Kinds of change; Gson maps "created", "updated" and "deleted" to these constants.
 */
package landeto.cits.sdk.core.model.data.task;

import com.google.gson.annotations.SerializedName;

public enum UpdateType {
    @SerializedName(value = "created") CREATED,
    @SerializedName(value = "updated") UPDATED,
    @SerializedName(value = "deleted") DELETED
}
