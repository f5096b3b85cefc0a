/*
 * Hosts a hidden ad web view and carries messages between Java and its JavaScript. onEvent and
 * onBridgeMessage turn a name and a JSON payload into script text of the form name(json);, and
 * onAction runs that text on the main thread. emitParams converts a map to JSON before dispatching
 * it. Handlers are registered on the web view by name. runOnUiThread runs a task at once when
 * called on the main looper, and otherwise posts it to the main handler.
 */
package ndrive;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.ads.zzbzx;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebViewBridge implements ValueListener, JsMessageTarget {
    public final AdHolder webView;

    public WebViewBridge(Context context, zzbzx versionInfo) throws WebViewCreationException {
        WebViewFactory adManager = AppServices.instance.webViewFactory;
        // Created with a zero-size spec and an empty string.
        AdHolder adHolder = WebViewFactory.create(context, new AdSizeSpec(0, 0, 0), "", false, false, null, null, versionInfo, null, null, new WebViewOptions(), null, null, null);

        this.webView = adHolder;
        // Tells the view system that this view draws nothing itself.
        adHolder.setWillNotDraw(true);
    }

    public static final void runOnUiThread(Runnable runnable) {
        ClientUtils utils = ClientServices.instance.utils;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
            return;
        }
        MainThreadHolder2.mainHandler.post(runnable);
    }

    @Override
    public final void registerJsCallback(String str, JsHandler handler) {
        JsHandlerAdapter adapter = new JsHandlerAdapter(this, handler);
        this.webView.addJsHandler(str, adapter);
    }

    @Override
    public final void onAction(String str) {
        runOnUiThread(new ScriptTask(this, str, 0));
    }

    @Override
    public final void dispatchEvent(String str, JSONObject jsonObject) {
        JsonDispatch.dispatch(this, str, jsonObject);
    }

    @Override
    public final void registerListener(String s, JsHandler handler) {
        HandlerCallback callback = new HandlerCallback(handler, 25);
        this.webView.addMessageHandler(s, callback);
    }

    @Override
    public final void emitParams(String str, Map map) {
        JSONObject jsonObject;
        try {
            jsonObject = ClientServices.instance.utils.toJson(map);
        } catch (JSONException unused) {
            AdsLogger.warn("Could not convert parameters to JSON.");
            return;
        }
        this.dispatchEvent(str, jsonObject);
    }

    @Override
    public final void onEvent(String str, JSONObject jsonObject) {
        String jsonString = jsonObject.toString();
        this.onBridgeMessage(str, jsonString);
    }

    @Override
    public final void onBridgeMessage(String str, String str2) {
        // Example: name "cb" with payload {"a":1} becomes cb({"a":1});.
        this.onAction(str + "(" + str2 + ");");
    }
}
