// Stand-in for the Zendesk support SDK's response extractors (outside SDK internals, not served).
package ndrive;

import com.zendesk.sdk.model.helpcenter.AttachmentResponse;
import com.zendesk.service.RetrofitZendeskCallbackAdapter;

// Hands on the article attachments of an attachment response.
public final class AttachmentResponseExtractor implements RetrofitZendeskCallbackAdapter.RequestExtractor {
    @Override
    public Object extract(Object data) {
        AttachmentResponse response = (AttachmentResponse) data;
        return response == null ? null : response.getArticleAttachments();
    }
}
