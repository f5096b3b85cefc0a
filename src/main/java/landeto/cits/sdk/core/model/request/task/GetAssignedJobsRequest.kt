package landeto.cits.sdk.core.model.request.task

import ndrive.hV

data class GetAssignedJobsRequest(
    val type: Int = 4
) {
    companion object {
        /**
         * Uses the default type 4, and falls back to an empty string when the call yields null.
         */
        fun createMessage(): String =
            hV().g(GetAssignedJobsRequest())
                ?: ""
    }
}
