/*
 * Describes one navigation task by overriding the members Task declares and adding a destination
 * and a last status change string.
 */
package landeto.cits.sdk.core.model.data.task

data class NavigationTask(
    override val id: String,
    override val message: String?,
    override val name: String,
    override val order: Int,
    override val reference: String,
    override val status: TaskStatus,
    override val taskType: TaskType = TaskType.NAVIGATION,
    override val jobId: String?,
    override val jobName: String?,
    override val timeAssigned: String?,
    override val companyId: String?,
    val lastStatusChange: String?,
    val destination: Destination,
): Task()
