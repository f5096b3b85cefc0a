// Stand-in for the Zendesk support SDK's response extractors (outside SDK internals, not served).
package ndrive;

import com.zendesk.sdk.model.helpcenter.ArticleResponse;
import com.zendesk.service.RetrofitZendeskCallbackAdapter;

// Hands on the article of an article response (the client that asked for it is kept).
public final class ArticleExtractor implements RetrofitZendeskCallbackAdapter.RequestExtractor {
    public final HelpCenterApiClient client;

    public ArticleExtractor(HelpCenterApiClient client) {
        this.client = client;
    }

    @Override
    public Object extract(Object data) {
        ArticleResponse response = (ArticleResponse) data;
        return response == null ? null : response.getArticle();
    }
}
