/*
 * Each callback takes one parsed response about jobs and tasks: assignment changes, a job by id,
 * task and task status updates, and the assigned jobs and tasks. Failures come as a numeric type
 * with a message.
 */
package landeto.cits.sdk.core.interfaces

import landeto.cits.sdk.core.model.response.task.AssignedJobsResponse
import landeto.cits.sdk.core.model.response.task.AssignedTasksResponse
import landeto.cits.sdk.core.model.response.task.AssignmentUpdateResponse
import landeto.cits.sdk.core.model.response.task.JobByIdResponse
import landeto.cits.sdk.core.model.response.task.NavigationTaskUpdateResponse
import landeto.cits.sdk.core.model.response.task.UpdateTaskStatusResponse

/** Receives the answers of the OBU proxy's job module. */
interface FluxJobListener {
    fun onAssignmentUpdate(response: AssignmentUpdateResponse)
    fun onJobByIdResponse(response: JobByIdResponse)
    fun onTaskUpdate(response: NavigationTaskUpdateResponse)
    fun onUpdateTaskStatus(response: UpdateTaskStatusResponse)
    fun onAssignedJobsResponse(response: AssignedJobsResponse)
    fun onAssignedTasksResponse(response: AssignedTasksResponse)
    fun onErrorResponse(type: Int, message: String)
    /**
     * Takes no arguments, so the unrecognised message itself is not passed on.
     */
    fun onUnknownMessageType()
}
