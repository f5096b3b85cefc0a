/*
 * Pulls the request object out of a RequestResponse. Any other source type throws
 * ClassCastException, and a null source throws NullPointerException.
 */
package ndrive;

import com.zendesk.sdk.model.request.RequestResponse;
import com.zendesk.service.RetrofitZendeskCallbackAdapter;

public final class ZendeskRequestExtractor implements RetrofitZendeskCallbackAdapter.RequestExtractor {
    @Override
    public final Object extract(Object source) {
        return ((RequestResponse) source).getRequest();
    }
}
