/*
 * Sends company requests over the shared web socket as COMPANY module messages and turns the
 * replies into calls on one CompanyMessageListener. Each request function builds its payload with
 * CompanyModuleRequests and returns without waiting for an answer. Replies come back as text
 * through unwrapCompanyModuleMessage, which unwraps them to JSON and splits them on the success
 * flag. Successful replies are then routed by their type number to a typed handler. Each typed
 * handler parses with CompanyModuleMessage.fromMessage and, when that yields null, calls
 * onErrorResponse with its message type and the messageParseError text. The only timed state is a
 * main-looper Handler that requestCompanyInfo arms and a parsed company-info reply clears.
 */
package landeto.cits.sdk.core.manager

import android.os.Handler
import android.os.Looper

import landeto.cits.sdk.core.http.CITSWebSocketManager
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.interfaces.CompanyMessageListener
import landeto.cits.sdk.core.model.enums.CompanyModuleMessageType
import landeto.cits.sdk.core.model.enums.obu.OBUProxyModule
import landeto.cits.sdk.core.model.request.fleet.company.CompanyModuleRequests
import landeto.cits.sdk.core.model.response.fleet.company.CheckInviteCodeMessage
import landeto.cits.sdk.core.model.response.fleet.company.CompaniesInfoMessage
import landeto.cits.sdk.core.model.response.fleet.company.CompanyConnectIncludingRefCodeMessage
import landeto.cits.sdk.core.model.response.fleet.company.CompanyConnectMessage
import landeto.cits.sdk.core.model.response.fleet.company.CompanyErrorMessage
import landeto.cits.sdk.core.model.response.fleet.company.CompanyInfoMessage
import landeto.cits.sdk.core.model.response.fleet.company.CompanyListMessage
import landeto.cits.sdk.core.model.response.fleet.company.CompanyModuleMessage
import landeto.cits.sdk.core.model.response.fleet.company.ForceDisconnectCompanyMessage
import landeto.cits.sdk.core.model.response.fleet.company.SuggestedCompanyMessage
import landeto.cits.sdk.core.utils.OBUProxyWrapperUtil

import org.json.JSONObject

/**
 * webSocketManager is only used here for sending, so inbound company traffic must be passed in
 * through unwrapCompanyModuleMessage.
 */
class CompanyModuleManager constructor(private val webSocketManager: CITSWebSocketManager) {
    /**
     * Bound to the main looper, so the company-info timeout runs on the main thread whichever
     * thread called requestCompanyInfo; nothing is posted with a token, so removing with null
     * clears every pending timeout at once.
     */
    private var timeOutHandler = Handler(Looper.getMainLooper())
    /**
     * Passes the parsed status and message of an invite-code check to the listener; text that does
     * not parse is reported under CHECK_INVITE_CODE.
     */
    private fun handleCheckInviteCodeCompanyMessage(message: String) {
        CompanyModuleMessage.fromMessage(
                message,
                CheckInviteCodeMessage::class
        )?.let { companyMessage ->
            companyMessageListener?.onCheckInviteCodeResponse(
                    companyMessage.status,
                    companyMessage.message
            )
        } ?: companyMessageListener?.onErrorResponse(
                CompanyModuleMessageType.CHECK_INVITE_CODE.type,
                messageParseError(message)
        )
    }

    /**
     * Forwards the companies from a GET_COMPANIES reply, the answer to requestCompaniesInfo.
     */
    private fun handleCompaniesInfoResponse(message: String) {
        CompanyModuleMessage.fromMessage(
                message,
                CompaniesInfoMessage::class
        )?.let { companyMessage ->
            companyMessageListener?.onGetCompaniesResponseReceived(companyMessage.companies)
        } ?: companyMessageListener?.onErrorResponse(
                CompanyModuleMessageType.GET_COMPANIES.type,
                messageParseError(message)
        )
    }

    /**
     * Runs both for real GET_COMPANY replies and for the delayed runnable from requestCompanyInfo,
     * which passes a plain sentence rather than a server reply.
     */
    private fun handleCompanyInfoResponse(message: String) {
        // When the text parses, all pending timeouts are cleared before the listener runs; with
        // two requests sent at 0 s and 5 s and the first reply at 6 s, no timeout fires for the
        // second request either.
        CompanyModuleMessage.fromMessage(
                message,
                CompanyInfoMessage::class
        )?.let { companyMessage ->
            timeOutHandler.removeCallbacksAndMessages(null)
            companyMessageListener?.onGetCompanyResponseReceived(
                    companyMessage.company,
                    companyMessage.inviteCode
            )
        } ?: companyMessageListener?.onErrorResponse(
                CompanyModuleMessageType.GET_COMPANY.type,
                messageParseError(message)
        )
    }

    /**
     * Forwards the list from a COMPANY_LIST reply, the answer to requestCompanyList.
     */
    private fun handleCompanyListResponse(message: String) {
        CompanyModuleMessage.fromMessage(
                message,
                CompanyListMessage::class
        )?.let { companyMessage ->
            companyMessageListener?.onGetCompanyListResponseReceived(companyMessage.companies)
        } ?: companyMessageListener?.onErrorResponse(
                CompanyModuleMessageType.COMPANY_LIST.type,
                messageParseError(message)
        )
    }

    // region Handle message types

    private fun handleCompanyMessage(msg: JSONObject) {
        // A message with no success key is dropped with no log and no listener call; org.json
        // getBoolean also accepts the strings "true" and "false" and throws JSONException for any
        // other value, which is not caught here.
        if (msg.has(SUCCESS)) {
            if (msg.getBoolean(SUCCESS)) {
                handleSuccessfulMessage(msg)
            } else {
                handleErrorMessage(msg)
            }
        }
    }

    /**
     * Unpacks the connections list from a CONNECT_COMPANY reply, the answer to
     * requestConnectCompanies.
     */
    private fun handleConnectCompanyResponse(message: String) {
        CompanyModuleMessage.fromMessage(
                message,
                CompanyConnectMessage::class
        )?.let { companyMessage ->
            companyMessageListener?.onConnectCompaniesResponseReceived(companyMessage.connections)
        } ?: companyMessageListener?.onErrorResponse(
                CompanyModuleMessageType.CONNECT_COMPANY.type,
                messageParseError(message)
        )
    }

    /**
     * A reply that does not parse is reported under CONNECT_COMPANY.type, the same type
     * handleConnectCompanyResponse uses.
     */
    private fun handleConnectCompanyResponseIncludingRefCode(message: String) {
        CompanyModuleMessage.fromMessage(
                message,
                CompanyConnectIncludingRefCodeMessage::class
        )?.let { companyMessage ->
            companyMessageListener?.onConnectCompanyResponseReceivedIncludingRefCode(companyMessage.connection)
        } ?: companyMessageListener?.onErrorResponse(
                CompanyModuleMessageType.CONNECT_COMPANY.type,
                messageParseError(message)
        )
    }

    /**
     * Disconnect replies are parsed into the same CompanyConnectMessage shape as connect replies;
     * only the listener method and the error type differ.
     */
    private fun handleDisconnectCompanyResponse(message: String) {
        CompanyModuleMessage.fromMessage(
                message,
                CompanyConnectMessage::class
        )?.let { companyMessage ->
            companyMessageListener?.onDisconnectCompaniesResponseReceived(companyMessage.connections)
        } ?: companyMessageListener?.onErrorResponse(
                CompanyModuleMessageType.DISCONNECT_COMPANY.type,
                messageParseError(message)
        )
    }

    /**
     * The JSONObject is turned back into text because fromMessage parses strings; the error type
     * comes from the message itself, and on a parse failure the original text is not passed on, so
     * the listener sees the word null inside the quotes.
     */
    private fun handleErrorMessage(msg: JSONObject) {
        CompanyModuleMessage.fromMessage(
                msg.toString(),
                CompanyErrorMessage::class
        )?.let { companyErrorMessage ->
            companyMessageListener?.onErrorResponse(
                    companyErrorMessage.type,
                    companyErrorMessage.message
            )
        } ?: companyMessageListener?.onErrorResponse(
                CompanyModuleMessageType.ERROR.type,
                messageParseError(null)
        )
    }

    /**
     * Parsed the same way as the request replies; the listener receives only the company id.
     */
    private fun handleForceDisconnectCompanyMessage(message: String) {
        CompanyModuleMessage.fromMessage(
                message,
                ForceDisconnectCompanyMessage::class
        )?.let { companyMessage ->
            companyMessageListener?.onForceDisconnectCompanyReceived(companyMessage.companyId)
        } ?: companyMessageListener?.onErrorResponse(
                CompanyModuleMessageType.FORCE_DISCONNECT_COMPANY.type,
                messageParseError(message)
        )
    }

    /**
     * A missing type key is only logged, and each branch passes msg.toString() because the typed
     * handlers parse text; any other fromInt result, ERROR included, ends in onUnknownMessageType.
     */
    private fun handleSuccessfulMessage(msg: JSONObject) {
        if (msg.has(TYPE)) {
            when (CompanyModuleMessageType.fromInt(msg.getInt(TYPE))) {
                CompanyModuleMessageType.COMPANY_LIST -> handleCompanyListResponse(msg.toString())
                CompanyModuleMessageType.GET_COMPANY -> handleCompanyInfoResponse(msg.toString())
                CompanyModuleMessageType.GET_COMPANIES -> handleCompaniesInfoResponse(msg.toString())
                CompanyModuleMessageType.CONNECT_COMPANY -> handleConnectCompanyResponse(msg.toString())
                CompanyModuleMessageType.DISCONNECT_COMPANY -> handleDisconnectCompanyResponse(msg.toString())
                CompanyModuleMessageType.SUGGESTED_COMPANY -> handleSuggestedCompanyMessage(msg.toString())
                CompanyModuleMessageType.FORCE_DISCONNECT_COMPANY -> handleForceDisconnectCompanyMessage(msg.toString())
                CompanyModuleMessageType.CHECK_INVITE_CODE -> handleCheckInviteCodeCompanyMessage(msg.toString())
                CompanyModuleMessageType.CONNECT_COMPANY_REF_CODE -> handleConnectCompanyResponseIncludingRefCode(msg.toString())
                else -> companyMessageListener?.onUnknownMessageType()
            }
        } else {
            CITSLogger.logError(TAG, "Error, could not get `type` value from message")
        }
    }

    /**
     * Passes a company and invite code like the company-info handler does, but leaves the timeout
     * handler untouched.
     */
    private fun handleSuggestedCompanyMessage(message: String) {
        CompanyModuleMessage.fromMessage(
                message,
                SuggestedCompanyMessage::class
        )?.let { companyMessage ->
            companyMessageListener?.onSuggestedCompanyReceived(
                    companyMessage.company,
                    companyMessage.inviteCode
            )
        } ?: companyMessageListener?.onErrorResponse(
                CompanyModuleMessageType.SUGGESTED_COMPANY.type,
                messageParseError(message)
        )
    }

    // endregion

    // region Listener
    var companyMessageListener: CompanyMessageListener? = null
    // endregion

    fun destroy() {
        // Only the listener is cleared; a company-info timeout already posted still runs later,
        // but every listener call is a safe call, so it then reaches nobody.
        companyMessageListener = null
    }

    // region Request functions
    fun requestCheckInviteCode(inviteCode: String) {
        // The answer comes back as CHECK_INVITE_CODE and ends in onCheckInviteCodeResponse.
        webSocketManager.sendMessage(
                message = CompanyModuleRequests.checkInviteCodeRequest(inviteCode),
                type = OBUProxyModule.COMPANY
        )
    }

    /**
     * Answered by a GET_COMPANIES reply.
     */
    fun requestCompaniesInfo(companies: List<String>) {
        webSocketManager.sendMessage(
                message = CompanyModuleRequests.companiesInfoRequest(companies),
                type = OBUProxyModule.COMPANY
        )
    }

    /**
     * Can be called from any thread; each call posts its own 10000 ms runnable, and all of them
     * are dropped together by the first GET_COMPANY reply that parses.
     */
    fun requestCompanyInfo(companyId: String) {
        webSocketManager.sendMessage(
                message = CompanyModuleRequests.companyInfoRequest(companyId),
                type = OBUProxyModule.COMPANY
        )
        // Report a parse error if no response arrives within 10 seconds
        timeOutHandler.postDelayed(
                { handleCompanyInfoResponse("timeout - no response after 10 seconds") },
                10000L
        )
    }

    /**
     * The vararg is spread unchanged into companyListRequest; a call with no ids passes an empty
     * array.
     */
    fun requestCompanyList(vararg companies: String) {
        webSocketManager.sendMessage(
                message = CompanyModuleRequests.companyListRequest(*companies),
                type = OBUProxyModule.COMPANY
        )
    }

    fun requestConnectCompanies(companies: List<String>) {
        webSocketManager.sendMessage(
                message = CompanyModuleRequests.connectCompaniesRequest(companies),
                type = OBUProxyModule.COMPANY
        )
    }

    /**
     * companies is a single String here, sent together with refCode; the answer comes back as
     * CONNECT_COMPANY_REF_CODE.
     */
    fun requestConnectCompanyIncludingRefCode(companies: String, refCode: String) {
        webSocketManager.sendMessage(
                message = CompanyModuleRequests.connectCompanyIncludingRefCodeRequest(companies, refCode),
                type = OBUProxyModule.COMPANY
        )
    }

    /**
     * Answered by a DISCONNECT_COMPANY reply.
     */
    fun requestDisconnectCompanies(companies: List<String>) {
        webSocketManager.sendMessage(
                message = CompanyModuleRequests.disconnectCompaniesRequest(companies),
                type = OBUProxyModule.COMPANY
        )
    }

    // endregion

    // region Message unwrappers
    fun unwrapCompanyModuleMessage(msg: String) {
        // When unwrapAsJSONObject yields null, only an error is logged and the listener is not
        // told.
        OBUProxyWrapperUtil.unwrapAsJSONObject(msg)?.let { companyMessage ->
            handleCompanyMessage(companyMessage)
        } ?: CITSLogger.logError(TAG, "Error unwrapping Company Module (400) message")
    }

    // endregion

    companion object {
        /**
         * SUCCESS and TYPE are the JSON keys read from every unwrapped message.
         */
        const val SUCCESS = "success"
        const val TAG = "CompanyModuleManager"
        const val TYPE = "type"
        /**
         * messageParseError("abc") gives Message:, a line break, "abc" in quotes, a line break and
         * could not be parsed.; a null argument prints null inside the quotes.
         */
        fun messageParseError(msg: String?) = "Message:\n \"$msg\" \ncould not be parsed."

        /** The company-info timeout's body, run through ActionRunnable kind 3. */
        @JvmStatic
        fun a(manager: CompanyModuleManager) = manager.handleCompanyInfoResponse("timeout - no response after 10 seconds")
    }
}
