// Stand-in for the Zendesk support SDK's response extractors (outside SDK internals, not served).
package ndrive;

import com.zendesk.sdk.model.request.UpdateRequestWrapper;
import com.zendesk.service.RetrofitZendeskCallbackAdapter;

// Hands on the request of a comment update's response.
public final class CommentResponseExtractor implements RetrofitZendeskCallbackAdapter.RequestExtractor {
    @Override
    public Object extract(Object data) {
        UpdateRequestWrapper response = (UpdateRequestWrapper) data;
        return response == null ? null : response.getRequest();
    }
}
