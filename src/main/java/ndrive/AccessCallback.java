package ndrive;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

/**
 * Hands the outcome of an access-token request on: the token to successCallback, a failure to
 * errorCallback. Kind 0 is the anonymous request, 1 the JWT one; both pass on the same way.
 */
public final class AccessCallback extends ZendeskCallback {
    public final ZendeskCallback errorCallback;
    public final ZendeskCallback successCallback;
    public final int kind;

    public AccessCallback(ZendeskCallback errorCallback, ZendeskCallback successCallback, int kind) {
        this.errorCallback = errorCallback;
        this.successCallback = successCallback;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        if (successCallback != null) {
            successCallback.onSuccess(result);
        }
    }

    @Override
    public final void onError(ErrorResponse error) {
        if (errorCallback != null) {
            errorCallback.onError(error);
        }
    }
}
