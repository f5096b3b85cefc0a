/*
 * Company module response pairing a success flag with a list of company details.
 */
package landeto.cits.sdk.core.model.response.fleet.company

data class CompaniesInfoMessage (
    override val type: Int,
    val success: Boolean,
    val companies: List<CompanyDetails>,
): CompanyModuleMessage()
