/*
 * Company module message carrying a success flag and a required text message.
 */
package landeto.cits.sdk.core.model.response.fleet.company

data class CompanyErrorMessage(
    override val type: Int,
    val success: Boolean,
    val message: String
) : CompanyModuleMessage()
