/*
 * Invite code check response with a success flag, a status string and an optional message.
 */
package landeto.cits.sdk.core.model.response.fleet.company

data class CheckInviteCodeMessage (
    override val type: Int,
    val success: Boolean,
    val message: String?,
    val status: String
): CompanyModuleMessage()
