package ndrive;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

/**
 * A help-centre request's callback that ends a one-shot stream: the response goes to the emitter
 * as its value, a failure as an error carrying the failure's reason.
 */
public final class ZendeskEmitterCallback extends ZendeskCallback {
    public final ResultEmitter emitter;

    public ZendeskEmitterCallback(ResultEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onSuccess(Object result) {
        this.emitter.onSuccess(result);
    }

    @Override
    public final void onError(ErrorResponse error) {
        this.emitter.onError(new IllegalStateException(error != null ? error.getReason() : null));
    }
}
