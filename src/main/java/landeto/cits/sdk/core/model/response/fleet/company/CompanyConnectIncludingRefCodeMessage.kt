/*
 * Company module response with a success flag and exactly one non-null connection.
 */
package landeto.cits.sdk.core.model.response.fleet.company

data class CompanyConnectIncludingRefCodeMessage(
    override val type: Int,
    val success: Boolean,
    val connection: CompanyConnectionIncludingRefCode,
) : CompanyModuleMessage()
