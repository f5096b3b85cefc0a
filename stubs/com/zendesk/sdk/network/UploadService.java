// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.network;

import retrofit2.Call;


public interface UploadService {
    Call<Void> deleteAttachment(String authorization, String token);
}
