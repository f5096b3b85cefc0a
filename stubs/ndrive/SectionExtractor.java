// Stand-in for the Zendesk support SDK's response extractors (outside SDK internals, not served).
package ndrive;

import com.zendesk.sdk.model.helpcenter.SectionResponse;
import com.zendesk.service.RetrofitZendeskCallbackAdapter;

// Hands on the section of a section response.
public final class SectionExtractor implements RetrofitZendeskCallbackAdapter.RequestExtractor {
    @Override
    public Object extract(Object data) {
        SectionResponse response = (SectionResponse) data;
        return response == null ? null : response.getSection();
    }
}
