// Stand-in for a Zendesk support SDK provider callback (outside SDK internals, not served): the
// configuration callback of a user-tags request; ZendeskSuccessHandler reads its callback and provider. Nothing here makes one.
package ndrive;

import com.zendesk.service.ZendeskCallback;

public abstract class UserTagsRequest extends CallbackBase {
    public final ZendeskCallback callback;
    public final Object provider;

    protected UserTagsRequest(ZendeskCallback errorCallback, ZendeskCallback callback, Object provider) {
        super(errorCallback);
        this.callback = callback;
        this.provider = provider;
    }
}
