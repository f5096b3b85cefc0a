package ndrive;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

/**
 * A support request's callback whose failure goes on unchanged to the callback given here (none:
 * dropped); each subclass says what a success does.
 */
public abstract class CallbackBase extends ZendeskCallback {
    public final ZendeskCallback errorCallback;

    public CallbackBase(ZendeskCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    @Override
    public void onError(ErrorResponse error) {
        if (errorCallback != null) {
            errorCallback.onError(error);
        }
    }
}
