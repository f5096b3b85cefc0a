/*
 * Company connection status with invite code, reference code and an optional message.
 */
package landeto.cits.sdk.core.model.response.fleet.company

data class CompanyConnectionIncludingRefCode(
    val companyId: String,
    val connected: Boolean,
    val inviteCode: String,
    val refCode: String,
    val message: String?
)
