package ndrive;

/**
 * Kind 25: a message listener as WebViewBridge registers it on its web view.
 */
public final class HandlerCallback implements JsHandler {
    public final JsHandler handler;
    public final int kind;

    public HandlerCallback(JsHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }
}
