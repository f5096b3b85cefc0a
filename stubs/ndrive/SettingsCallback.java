// Stand-in for the Zendesk support SDK's settings callback that configureSdk wraps around the
// caller's callback (kind 1): the settings, or the error, are handed on to the caller's callback.
package ndrive;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

public class SettingsCallback extends ZendeskCallback {
    public final Object provider;
    public final int kind;
    public final ZendeskCallback callback;

    public SettingsCallback(Object provider, int kind, ZendeskCallback callback) {
        this.provider = provider;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    @Override
    public void onError(ErrorResponse error) {
        if (callback != null) {
            callback.onError(error);
        }
    }
}
