/*
 * Pairs a BMCompany with the invite code belonging to it.
 */
package landeto.cits.sdk.core.model.response.fleet.company

import landeto.cits.sdk.core.model.data.BMCompany

data class CompanyDetails(
    val inviteCode: String,
    val company: BMCompany
)
