/*
 * Each callback takes one parsed answer: invite checks, company lists and details, connections
 * made or dropped, a forced disconnect by id and a suggested company. Failures arrive as a numeric
 * type with a message.
 */
package landeto.cits.sdk.core.interfaces

import landeto.cits.sdk.core.model.data.BMCompany
import landeto.cits.sdk.core.model.response.fleet.company.CompanyConnection
import landeto.cits.sdk.core.model.response.fleet.company.CompanyConnectionIncludingRefCode
import landeto.cits.sdk.core.model.response.fleet.company.CompanyDetails

/** Receives the answers of the OBU proxy's company module. */
interface CompanyMessageListener {
    fun onCheckInviteCodeResponse(status: String, message: String?)
    fun onGetCompaniesResponseReceived(companies: List<CompanyDetails>)
    fun onGetCompanyResponseReceived(company: BMCompany, inviteCode: String)
    fun onGetCompanyListResponseReceived(companies: List<BMCompany>)
    fun onConnectCompaniesResponseReceived(connections: List<CompanyConnection>)
    /**
     * Takes a single connection with its reference code, unlike the list-based connection
     * callbacks beside it.
     */
    fun onConnectCompanyResponseReceivedIncludingRefCode(connection: CompanyConnectionIncludingRefCode)
    fun onDisconnectCompaniesResponseReceived(connections: List<CompanyConnection>)
    fun onForceDisconnectCompanyReceived(companyId: String)
    fun onSuggestedCompanyReceived(company: BMCompany, inviteCode: String)
    fun onErrorResponse(type: Int, message: String)
    /**
     * Takes no arguments, so the unrecognised message itself is not passed on.
     */
    fun onUnknownMessageType()
}
