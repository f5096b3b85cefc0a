/*
 * Receives an access token from a Zendesk request, saves it through the identity storage held in
 * the dispatch holder, then passes it on to the parent callback when one is given.
 */
package ndrive;

import com.zendesk.sdk.model.access.AccessToken;
import com.zendesk.sdk.storage.IdentityStorage;
import com.zendesk.service.ZendeskCallback;

public final class AccessTokenCallback extends CallbackBase {
    public final int type;
    public final DispatchHolder storage;
    public final ZendeskCallback<AccessToken> callback;

    /**
     * The base class gets the first callback, while the field keeps the parent callback that
     * success is forwarded to.
     */
    public AccessTokenCallback(DispatchHolder storage, ZendeskCallback callback, ZendeskCallback parentCallback, int type) {
        super(callback);
        this.type = type;
        this.storage = storage;
        this.callback = parentCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Both branches do the same work, so the type value does not change the outcome.
        switch (this.type) {
            case 0: {
                AccessToken token = (AccessToken) obj;
                ((IdentityStorage) this.storage.secondary).storeAccessToken(token);
                if (this.callback != null) {
                    this.callback.onSuccess(token);
                    break;
                }
                break;
            }
            default: {
                AccessToken token = (AccessToken) obj;
                ((IdentityStorage) this.storage.secondary).storeAccessToken(token);
                if (this.callback != null) {
                    this.callback.onSuccess(token);
                    break;
                }
                break;
            }
        }
    }
}
