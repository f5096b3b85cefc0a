/*
 * Builds the JSON request bodies for company operations: checking or fetching by invite code,
 * listing by company id, connecting and disconnecting. Each static method starts a fresh
 * JSONObject, sets "type" from a CompanyModuleMessageType constant and adds one or two payload
 * keys. No state is shared between calls, so the builders can be used in any order.
 */
package landeto.cits.sdk.core.model.request.fleet.company;

import landeto.cits.sdk.core.model.enums.CompanyModuleMessageType;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CompanyModuleRequests {

    public static final CompanyModuleRequests INSTANCE = new CompanyModuleRequests();

    private CompanyModuleRequests() {
    }

    public static JSONObject checkInviteCodeRequest(String inviteCode) throws JSONException {
        JSONObject jObj = new JSONObject();
        jObj.put("type", CompanyModuleMessageType.CHECK_INVITE_CODE.getType());
        jObj.put("inviteCode", inviteCode);
        return jObj;
    }

    /**
     * Copies the invite codes one by one into a JSONArray in list order, keeping duplicates; an
     * empty list sends an empty array, and a null list throws NullPointerException from the loop.
     */
    public static JSONObject companiesInfoRequest(List<String> inviteCodes) throws JSONException {
        JSONObject jObj = new JSONObject();
        jObj.put("type", CompanyModuleMessageType.GET_COMPANIES.getType());

        JSONArray inviteCodesArrays = new JSONArray();
        for (String inviteCode : inviteCodes) {
            inviteCodesArrays.put(inviteCode);
        }

        jObj.put("inviteCodes", inviteCodesArrays);

        return jObj;
    }

    public static JSONObject companyInfoRequest(String inviteCode) throws JSONException {
        JSONObject jObj = new JSONObject();
        jObj.put("type", CompanyModuleMessageType.GET_COMPANY.getType());
        jObj.put("inviteCode", inviteCode);
        return jObj;
    }

    /**
     * Varargs form: a call with no ids sends "companyIds" as an empty array, while ids "a", "b"
     * give ["a","b"].
     */
    public static JSONObject companyListRequest(String... companyIds) throws JSONException {
        JSONObject mainObj = new JSONObject();
        mainObj.put("type", CompanyModuleMessageType.COMPANY_LIST.getType());
        JSONArray idsArray = new JSONArray();
        for (String companyId : companyIds) {
            idsArray.put(companyId);
        }
        mainObj.put("companyIds", idsArray);
        return mainObj;
    }

    /**
     * Builds the array the same way as companiesInfoRequest but under CONNECT_COMPANY, so several
     * codes go in one message.
     */
    public static JSONObject connectCompaniesRequest(List<String> inviteCodes) throws JSONException {
        JSONObject jObj = new JSONObject();
        jObj.put("type", CompanyModuleMessageType.CONNECT_COMPANY.getType());

        JSONArray inviteCodesArrays = new JSONArray();
        for (String inviteCode : inviteCodes) {
            inviteCodesArrays.put(inviteCode);
        }
        jObj.put("inviteCodes", inviteCodesArrays);

        return jObj;
    }

    /**
     * Carries a single invite code plus refCode; a null refCode leaves that key out, since
     * JSONObject.put with a null value removes the key.
     */
    public static JSONObject connectCompanyIncludingRefCodeRequest(String inviteCode, String refCode) throws JSONException {
        JSONObject jObj = new JSONObject();
        jObj.put("type", CompanyModuleMessageType.CONNECT_COMPANY_REF_CODE.getType());
        jObj.put("inviteCode", inviteCode);
        jObj.put("refCode", refCode);
        return jObj;
    }

    public static JSONObject disconnectCompaniesRequest(List<String> companyIds) throws JSONException {
        JSONObject jObj = new JSONObject();
        jObj.put("type", CompanyModuleMessageType.DISCONNECT_COMPANY.getType());

        JSONArray companyIdsArray = new JSONArray();
        for (String companyId : companyIds) {
            companyIdsArray.put(companyId);
        }
        jObj.put("companyIds", companyIdsArray);

        return jObj;
    }
}
