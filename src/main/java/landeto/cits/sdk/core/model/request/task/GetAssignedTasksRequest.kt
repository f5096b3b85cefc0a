package landeto.cits.sdk.core.model.request.task

import ndrive.hV

data class GetAssignedTasksRequest(
    val type: Int = 2
) {
    companion object {
        /**
         * Uses the default type 2, and falls back to an empty string when the call yields null.
         */
        fun createMessage(): String =
            hV().g(GetAssignedTasksRequest())
                ?: ""
    }
}
