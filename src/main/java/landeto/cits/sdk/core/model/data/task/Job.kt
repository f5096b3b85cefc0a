/*
 * Groups navigation tasks under one job id, name, company and status.
 */
package landeto.cits.sdk.core.model.data.task

data class Job(
    val id: String,
    val name: String,
    val companyId: String,
    val tasks: List<NavigationTask>,
    val status: TaskStatus,
)
