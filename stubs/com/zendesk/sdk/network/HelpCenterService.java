// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.network;

import retrofit2.Call;


import com.zendesk.sdk.model.helpcenter.RecordArticleViewRequest;

public interface HelpCenterService {
    Call<Void> submitRecordArticleView(String authorization, Long articleId, String locale, RecordArticleViewRequest request);
}
