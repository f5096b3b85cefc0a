// Stand-in for a Zendesk support SDK provider callback (outside SDK internals, not served): the
// configuration callback of a user-fields request; ZendeskSuccessHandler reads its callback. Nothing here makes one.
package ndrive;

import com.zendesk.service.ZendeskCallback;

public abstract class UserFieldsRequest extends CallbackBase {
    public final ZendeskCallback callback;

    protected UserFieldsRequest(ZendeskCallback errorCallback, ZendeskCallback callback) {
        super(errorCallback);
        this.callback = callback;
    }
}
