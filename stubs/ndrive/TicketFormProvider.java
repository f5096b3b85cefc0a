// Stand-in for the Zendesk support SDK's request provider (outside SDK internals, not served).
package ndrive;

import com.zendesk.sdk.storage.RequestStorage;
import com.zendesk.service.ErrorResponseAdapter;
import com.zendesk.service.ZendeskCallback;

// Keeps the request storage and REST holder the request callbacks use.
public final class TicketFormProvider {
    public final RequestStorage storage;
    public final RequestStorage requestStorage;
    public final RequestHolder requestHolder;

    public TicketFormProvider(RequestStorage storage, RequestHolder requestHolder) {
        this.storage = storage;
        this.requestStorage = storage;
        this.requestHolder = requestHolder;
    }

    public static void notifyConversationsDisabled(ZendeskCallback callback) {
        if (callback != null) {
            callback.onError(new ErrorResponseAdapter("Access to conversations is disabled in your app's settings. Can not continue with the call"));
        }
    }

    public static void onConversationsDisabled(ZendeskCallback callback) {
        notifyConversationsDisabled(callback);
    }
}
