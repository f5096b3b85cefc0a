// Stand-in for the Zendesk support SDK's request provider (outside SDK internals, not served).
package ndrive;

import com.zendesk.sdk.model.access.Identity;
import com.zendesk.sdk.storage.RequestSessionCache;
import com.zendesk.sdk.storage.RequestStorage;
import com.zendesk.service.ErrorResponseAdapter;
import com.zendesk.service.ZendeskCallback;

import java.util.Locale;

// Keeps the request storage and REST holder the request callbacks use.
public final class TicketFormProvider {
    public final RequestStorage storage;
    public final RequestStorage requestStorage;
    public final RequestHolder requestHolder;
    /** Who sends the requests (an anonymous identity sends its SDK guid). */
    public Identity identity;
    /** The language the ticket forms are asked for in. */
    public Locale locale;
    /** The ticket forms fetched so far. */
    public RequestSessionCache cache;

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
