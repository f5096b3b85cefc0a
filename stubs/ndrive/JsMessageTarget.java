// Stand-in for the ads SDK's script message target of an ad web view (no ad is shown here): what
// registers script callbacks and listeners, and sends events and parameters to the page.
package ndrive;

import java.util.Map;

import org.json.JSONObject;

public interface JsMessageTarget extends WebMessageListener {
    void registerJsCallback(String name, JsHandler handler);

    void dispatchEvent(String name, JSONObject json);

    void registerListener(String name, JsHandler handler);

    void emitParams(String name, Map params);
}
