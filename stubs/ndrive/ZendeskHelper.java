// Stand-in for the Zendesk support SDK's shared helper (that SDK is not part of this build): the extractor the access
// provider hands its token calls, which answer the access token itself, so it hands the body on unchanged.
package ndrive;

import com.zendesk.service.RetrofitZendeskCallbackAdapter;

public final class ZendeskHelper implements RetrofitZendeskCallbackAdapter.RequestExtractor {
    @Override
    public Object extract(Object data) {
        return data;
    }
}
