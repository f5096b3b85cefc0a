// Stand-in for the Zendesk support SDK's response extractors (outside SDK internals, not served).
package ndrive;

import com.zendesk.sdk.model.helpcenter.SectionsResponse;
import com.zendesk.service.RetrofitZendeskCallbackAdapter;

// Hands on the sections of a sections response.
public final class SectionsExtractor implements RetrofitZendeskCallbackAdapter.RequestExtractor {
    @Override
    public Object extract(Object data) {
        SectionsResponse response = (SectionsResponse) data;
        return response == null ? null : response.getSections();
    }
}
