// Stand-in for the Zendesk support SDK's response extractors (outside SDK internals, not served).
package ndrive;

import com.zendesk.sdk.model.helpcenter.ArticlesListResponse;
import com.zendesk.service.RetrofitZendeskCallbackAdapter;

// Hands on the articles of an article list response (the client that asked for them is kept).
public final class ArticlesExtractor implements RetrofitZendeskCallbackAdapter.RequestExtractor {
    public final HelpCenterApiClient client;

    public ArticlesExtractor(HelpCenterApiClient client) {
        this.client = client;
    }

    @Override
    public Object extract(Object data) {
        ArticlesListResponse response = (ArticlesListResponse) data;
        return response == null ? null : response.getArticles();
    }
}
