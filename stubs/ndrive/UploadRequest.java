// Stand-in for a Zendesk support SDK provider callback (outside SDK internals, not served): the
// configuration callback of a attachment upload; ZendeskSuccessHandler reads its callback. Nothing here makes one.
package ndrive;

import com.zendesk.service.ZendeskCallback;

public abstract class UploadRequest extends CallbackBase {
    public final ZendeskCallback callback;

    protected UploadRequest(ZendeskCallback errorCallback, ZendeskCallback callback) {
        super(errorCallback);
        this.callback = callback;
    }
}
