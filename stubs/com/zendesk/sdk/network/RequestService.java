// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.network;

import com.zendesk.sdk.model.request.fields.RawTicketFormResponse;

import retrofit2.Call;


import com.zendesk.sdk.model.request.CreateRequestWrapper;
import com.zendesk.sdk.model.request.RequestResponse;
import com.zendesk.sdk.model.request.RequestsResponse;
import com.zendesk.sdk.model.request.UpdateRequestWrapper;

public interface RequestService {
    Call<UpdateRequestWrapper> addComment(String authorization, String requestId, UpdateRequestWrapper request);

    Call<RequestResponse> createRequest(String authorization, String sdkGuid, CreateRequestWrapper request);

    Call<RawTicketFormResponse> getTicketFormsById(String authorization, String locale, String ticketFormIds, String include);

    Call<RequestsResponse> getAllRequests(String authorization, String status, String include);

    Call<RequestsResponse> getManyRequests(String authorization, String requestIds, String status, String include);
}
