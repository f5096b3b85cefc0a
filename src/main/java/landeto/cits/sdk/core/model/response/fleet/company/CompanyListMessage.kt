/*
 * Company module message listing BMCompany entries, with a success flag and an optional message.
 */
package landeto.cits.sdk.core.model.response.fleet.company

import landeto.cits.sdk.core.model.data.BMCompany

data class CompanyListMessage(
    override val type: Int,
    val success: Boolean,
    val message: String?,
    val companies: List<BMCompany>
) : CompanyModuleMessage()
