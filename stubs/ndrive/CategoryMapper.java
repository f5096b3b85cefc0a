// Stand-in for the Zendesk support SDK's categories extractor (outside SDK internals, not served).
package ndrive;

import com.zendesk.sdk.model.helpcenter.ArticlesResponse;
import com.zendesk.service.RetrofitZendeskCallbackAdapter;

// Hands on the category list of a categories response.
public final class CategoryMapper implements RetrofitZendeskCallbackAdapter.RequestExtractor {
    @Override
    public final Object extract(Object data) {
        return ((ArticlesResponse) data).getCategories();
    }
}
