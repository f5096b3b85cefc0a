package ndrive;

import androidx.cardview.widget.CardView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Two values held together; for a card, first is its background drawable and second the card,
 * whose content padding setCardPadding sets.
 */
public class MultiHolder implements ResponseAdapter {
    public Object first;
    public Object second;

    public MultiHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /** Kind-numbered form; kind 19 is DefaultScopeHolder's scope (first) and main context (second). */
    public MultiHolder(int kind, Object first, Object second, boolean flag) {
        this(first, second);
    }

    /** Kind 6, a call adapter: the body type (first). */
    @Override
    public java.lang.reflect.Type responseType() {
        return (java.lang.reflect.Type) first;
    }

    /** Kind 6: the call, its callbacks run on the executor (second) unless that is null. */
    @Override
    public Object adapt(retrofit2.Call call) {
        return second == null ? call : new ExecutorCallbackCall((java.util.concurrent.Executor) second, call);
    }

    /** Kind 19: cancels the scope (first) and so every coroutine launched in it. */
    public void shutdown() {
        kotlinx.coroutines.CoroutineScopeKt.cancel((kotlinx.coroutines.CoroutineScope) first, null);
    }

    public void setCardPadding(int left, int top, int right, int bottom) {
        ((CardView) second).setContentPadding(left, top, right, bottom);
    }

    /** Kind 23 (first a web view bridge, second its action's name): tells the ad's page the action failed. */
    public void fail(String message) {
        try {
            ((WebMessageListener) first).onEvent("onError", new JSONObject().put("message", message).put("action", second));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
