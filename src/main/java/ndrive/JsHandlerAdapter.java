package ndrive;

/**
 * A script callback as WebViewBridge registers it on its web view: the handler and the bridge it
 * came through.
 */
public final class JsHandlerAdapter implements JsHandler {
    public final WebViewBridge bridge;
    public final JsHandler handler;

    public JsHandlerAdapter(WebViewBridge bridge, JsHandler handler) {
        this.bridge = bridge;
        this.handler = handler;
    }
}
