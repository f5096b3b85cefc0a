// Stand-in for a Zendesk support SDK provider callback (outside SDK internals, not served): the
// configuration callback of a request's comment update; ZendeskSuccessHandler reads its callback. Nothing here makes one.
package ndrive;

import com.zendesk.service.ZendeskCallback;

public abstract class ZendeskCommentCallback extends CallbackBase {
    public final ZendeskCallback callback;

    protected ZendeskCommentCallback(ZendeskCallback errorCallback, ZendeskCallback callback) {
        super(errorCallback);
        this.callback = callback;
    }
}
