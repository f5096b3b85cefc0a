// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.network;

import retrofit2.Call;


import com.zendesk.sdk.model.helpcenter.ArticlesSearchResponse;
import com.zendesk.sdk.model.helpcenter.AttachmentResponse;
import com.zendesk.sdk.model.helpcenter.RecordArticleViewRequest;
import com.zendesk.sdk.model.helpcenter.help.HelpResponse;

/**
 * Unlike the SDK's service, these methods carry no Retrofit request annotations, so Retrofit
 * cannot build calls from them.
 */
public interface HelpCenterService {
    Call<Void> submitRecordArticleView(String authorization, Long articleId, String locale, RecordArticleViewRequest request);

    Call<ArticlesSearchResponse> getSuggestedArticles(String authorization, String query, String locale, String labelNames, Long categoryId, Long sectionId);

    Call<HelpResponse> getHelp(String authorization, String locale, String categoryIds, String sectionIds, String include, int articlesPerSection, String labelNames, int perPage, String sortBy, String sortOrder);

    Call<ArticlesSearchResponse> searchArticles(String authorization, String query, String locale, String include, String labelNames, String categoryIds, String sectionIds, Integer page, Integer perPage);

    Call<AttachmentResponse> getAttachments(String authorization, String locale, Long articleId, String attachmentType);
}
