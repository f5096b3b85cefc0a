/*
 * Company module response holding a success flag and a list of connections.
 */
package landeto.cits.sdk.core.model.response.fleet.company

data class CompanyConnectMessage(
    override val type: Int,
    val success: Boolean,
    val connections: List<CompanyConnection>
) : CompanyModuleMessage()
