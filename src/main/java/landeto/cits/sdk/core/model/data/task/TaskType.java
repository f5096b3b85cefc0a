/*
 * Task kinds; Gson maps the JSON string "navigation" to NAVIGATION.
 */
package landeto.cits.sdk.core.model.data.task;

import com.google.gson.annotations.SerializedName;

public enum TaskType {
    @SerializedName(value = "navigation") NAVIGATION
}
