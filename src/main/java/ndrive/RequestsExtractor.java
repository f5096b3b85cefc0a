/*
 * Pulls the request list out of a RequestsResponse for Zendesk's callback adapter; any other
 * object fails the cast.
 */
package ndrive;

import com.zendesk.sdk.model.request.RequestsResponse;
import com.zendesk.service.RetrofitZendeskCallbackAdapter;

public final class RequestsExtractor implements RetrofitZendeskCallbackAdapter.RequestExtractor {
    @Override
    public final Object extract(final Object object) {
        return ((RequestsResponse) object).getRequests();
    }
}
