/*
 * Connection state for one company, where the invite code and the message may each be null.
 */
package landeto.cits.sdk.core.model.response.fleet.company

data class CompanyConnection(
    val companyId: String,
    val connected: Boolean,
    val inviteCode: String?,
    val message: String?
)
