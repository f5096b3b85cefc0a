package ndrive

import kotlin.coroutines.Continuation

/**
 * Uploads a records report: a success updates the session counter from the answer; the callback gets the
 * response, and the result is the response or the failure's error.
 */
class UploadReportTask(
    val owner: MapDataRepository,
    val endpoint: MeteredStatus,
    val report: RecordsReport,
    val callback: ReportCallback,
    val records: List<Any>,
    val continuation: Continuation<*>?
) : SuspendTask<Result<Any?>> {
    override suspend fun invoke(): Result<Any?> {
        val response = owner.execute(endpoint, report)
        if (response is ApiSuccess) {
            owner.updateCounter(response)
        }
        callback.onResult(response)
        return if (response is ApiFailure) Result.failure(response.error) else Result.success(response)
    }
}
