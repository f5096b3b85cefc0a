/*
 * Builds a job-by-ID message; Gson serializes both jobId and the body-declared type, which is
 * always 1.
 */
package landeto.cits.sdk.core.model.request.task

import com.google.gson.Gson

data class JobByIdRequest(
    val jobId: String
) {
    val type = 1

    companion object {
        fun createMessage(jobId: String): String =
            Gson().toJson(JobByIdRequest(jobId))
                ?: ""
    }
}
