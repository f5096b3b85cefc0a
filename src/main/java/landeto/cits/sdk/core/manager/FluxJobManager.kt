package landeto.cits.sdk.core.manager

import landeto.cits.sdk.core.http.CITSWebSocketManager
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.interfaces.FluxJobListener
import landeto.cits.sdk.core.model.data.task.TaskStatus
import landeto.cits.sdk.core.model.enums.CompanyModuleMessageType
import landeto.cits.sdk.core.model.enums.JobMessageType
import landeto.cits.sdk.core.model.enums.obu.OBUProxyModule
import landeto.cits.sdk.core.model.request.task.GetAssignedJobsRequest
import landeto.cits.sdk.core.model.request.task.GetAssignedTasksRequest
import landeto.cits.sdk.core.model.request.task.JobByIdRequest
import landeto.cits.sdk.core.model.request.task.UpdateTaskStatusRequest
import landeto.cits.sdk.core.model.response.task.AssignedJobsResponse
import landeto.cits.sdk.core.model.response.task.AssignedTasksResponse
import landeto.cits.sdk.core.model.response.task.AssignmentUpdateResponse
import landeto.cits.sdk.core.model.response.task.JobByIdResponse
import landeto.cits.sdk.core.model.response.task.NavigationTaskUpdateResponse
import landeto.cits.sdk.core.model.response.task.UpdateTaskStatusResponse
import landeto.cits.sdk.core.utils.OBUProxyWrapperUtil
import org.json.JSONObject

/**
 * A class that manages the Flux Job functionality via the OBU Proxy.
 *
 * @property webSocketManager The manager to handle WebSocket communication.
 */
class FluxJobManager(private val webSocketManager: CITSWebSocketManager) {

    /**
     * The listener for Flux Job events.
     */
    var fluxJobListener: FluxJobListener? = null

    /**
     * Helper method to handle AssignmentUpdated message.
     *
     */
    private fun handleAssignmentUpdate(json: JSONObject) = fluxJobListener?.onAssignmentUpdate(AssignmentUpdateResponse.fromMessage(json))

    /**
     * Helper method to handle JobById message.
     *
     */
    private fun handleJobById(json: JSONObject) = fluxJobListener?.onJobByIdResponse(JobByIdResponse.fromMessage(json))

    /**
     * Helper method to handle TaskUpdated message.
     *
     */
    private fun handleTaskUpdate(json: JSONObject) = fluxJobListener?.onTaskUpdate(NavigationTaskUpdateResponse.fromMessage(json))

    /**
     * Helper method to handle UpdateTaskStatus message.
     *
     */
    private fun handleUpdateTaskStatus(json: JSONObject) = fluxJobListener?.onUpdateTaskStatus(UpdateTaskStatusResponse.fromMessage(json))

    /**
     * Helper method to handle AssignedJobs message.
     *
     */
    private fun handleAssignedJobs(json: JSONObject) {
        // With no listener set, the safe call skips the argument, so fromMessage never runs and
        // nothing is parsed. This holds for every handler above and below.
        fluxJobListener?.onAssignedJobsResponse(AssignedJobsResponse.fromMessage(json))
    }

    /**
     * Helper method to handle AssignedTasks message.
     *
     */
    private fun handleAssignedTasks(json: JSONObject) {
        fluxJobListener?.onAssignedTasksResponse(AssignedTasksResponse.fromMessage(json))
    }

    /**
     * Helper method to report an unsuccessful message to the listener as an error.
     */
    private fun handleErrorMessage() {
        fluxJobListener?.onErrorResponse(CompanyModuleMessageType.ERROR.type, MESSAGE_PARSE_ERROR)
    }

    /**
     * Helper method to handle the unwrapped Job message.
     *
     * @param json The JSONObject to be handled.
     */
    private fun handleJobMessage(json: JSONObject) {
        // Messages without a "success" key are dropped. Nothing is logged and the listener is not
        // called.
        if (json.has(SUCCESS)) {
            // getBoolean throws JSONException when the value is neither a boolean nor the string
            // "true" or "false". Nothing here catches it.
            if (json.getBoolean(SUCCESS)) {
                handleSuccessfulMessage(json)
            } else {
                // The message's own failure details are not forwarded. The listener always gets
                // the ERROR type code and the fixed MESSAGE_PARSE_ERROR text.
                handleErrorMessage()
            }
        }
    }

    /**
     * Helper method to process and handle successful Job messages.
     *
     * @param json The JSON object containing the message data.
     * @throws JSONException If there is an error parsing the JSON message.
     */
    private fun handleSuccessfulMessage(json: JSONObject) {
        if (json.has(TYPE)) {
            // Logs the whole unwrapped payload at info level before dispatch, including types that
            // end in onUnknownMessageType.
            CITSLogger.logInfo(TAG, "Received message: $json")

            // getInt throws JSONException when "type" is present but not numeric.
            val messageType = JobMessageType.fromInt(json.getInt(TYPE))

            // Any type not listed here reaches the listener only as onUnknownMessageType, with no
            // payload attached.
            when (messageType) {
                JobMessageType.GET_JOB_BY_ID -> handleJobById(json)
                JobMessageType.GET_ASSIGNED_TASKS -> handleAssignedTasks(json)
                JobMessageType.UPDATE_TASK_STATUS -> handleUpdateTaskStatus(json)
                JobMessageType.GET_ASSIGNED_JOBS -> handleAssignedJobs(json)
                JobMessageType.TASK_UPDATED -> handleTaskUpdate(json)
                JobMessageType.ASSIGNMENT_UPDATED -> handleAssignmentUpdate(json)
                else -> fluxJobListener?.onUnknownMessageType()
            }
        } else {
            // A successful message without "type" is only logged. The listener is not told.
            CITSLogger.logError(
                TAG,
                "Error, could not get `type` value from message"
            )
        }
    }

    /**
     * Sends a request to get assigned jobs.
     */
    fun requestAssignedJobs() {
        // Every Job request is wrapped and addressed to OBUProxyModule.JOB. Nothing is returned
        // here, so a result can only reach the listener as a later incoming message.
        webSocketManager.sendMessage(
            message = GetAssignedJobsRequest.createMessage(),
            type = OBUProxyModule.JOB,
        )
    }

    /**
     * Sends a request to get assigned tasks.
     */
    fun requestAssignedTasks() {
        webSocketManager.sendMessage(
            message = GetAssignedTasksRequest.createMessage(),
            type = OBUProxyModule.JOB,
        )
    }

    /**
     * Sends a request to get job by id.
     * @param jobId The job id.
     */
    fun requestJobById(jobId: String) {
        webSocketManager.sendMessage(
            message = JobByIdRequest.createMessage(jobId),
            type = OBUProxyModule.JOB,
        )
    }

    /**
     * Sends a request to update the task status.
     * @param taskId The task ID.
     * @param status The task status Id.
     */
    fun requestUpdateTaskStatus(taskId: String, status: TaskStatus) {
        webSocketManager.sendMessage(
            message = UpdateTaskStatusRequest.createMessage(taskId, status),
            type = OBUProxyModule.JOB,
        )
    }

    /**
     * Unwraps the Flux job message and processes it.
     * @param message The wrapped Flux job message.
     */
    fun unwrapFluxJobMessage(message: String) {
        // The let branch yields Unit, which is non-null, so run executes only when unwrapping
        // returns null. In that case the message is logged and dropped.
        OBUProxyWrapperUtil.unwrapAsJSONObject(message)?.let { fluxJobJSON ->
            handleJobMessage(fluxJobJSON)
        } ?: run {
            CITSLogger.logError(
                "CompanyModuleManager",
                "Error unwrapping Job (308) message"
            )
        }
    }

    companion object {
        private const val TAG = "FluxJobManager"
        const val MESSAGE_PARSE_ERROR = "Message could not be parsed."
        /**
         * JSON keys read from the unwrapped payload. They are also used to test presence before
         * reading.
         */
        const val SUCCESS = "success"
        const val TYPE = "type"
    }
}
