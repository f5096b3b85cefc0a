// Stand-in for the ads SDK's ad web view (none is made here: no ad is shown): the surface the ad
// host, its view registry and its overlays work through.
package ndrive;

public interface AdHolder extends AdWebViewBridge {
    void setWillNotDraw(boolean willNotDraw);

    /** WebViewBridge's script callbacks and message listeners, by name. */
    void addJsHandler(String name, JsHandler handler);

    void addMessageHandler(String name, JsHandler handler);
}
