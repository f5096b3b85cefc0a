/*
 * Company module message naming a company to disconnect and the reason.
 */
package landeto.cits.sdk.core.model.response.fleet.company

data class ForceDisconnectCompanyMessage(
    override val type: Int,
    val companyId: String,
    val reason: String
) : CompanyModuleMessage()
