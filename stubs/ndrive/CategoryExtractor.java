// Stand-in for the Zendesk support SDK's response extractors (outside SDK internals, not served).
package ndrive;

import com.zendesk.sdk.model.helpcenter.CategoryResponse;
import com.zendesk.service.RetrofitZendeskCallbackAdapter;

// Hands on the category of a category response.
public final class CategoryExtractor implements RetrofitZendeskCallbackAdapter.RequestExtractor {
    @Override
    public Object extract(Object data) {
        CategoryResponse response = (CategoryResponse) data;
        return response == null ? null : response.getCategory();
    }
}
