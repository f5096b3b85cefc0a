package landeto.cits.sdk.core.model.data.task

/** A task of a fleet job, assigned to the driver; the kinds differ by taskType. */
abstract class Task {
    abstract val id: String
    abstract val message: String?
    abstract val name: String
    abstract val order: Int
    abstract val reference: String
    abstract val status: TaskStatus
    abstract val taskType: TaskType
    abstract val jobId: String?
    abstract val jobName: String?
    abstract val timeAssigned: String?
    abstract val companyId: String?
}
