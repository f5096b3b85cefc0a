package ndrive;

/**
 * Kind 0: runs a script in the bridge's web view (WebViewBridge posts it to the main thread).
 */
public final class ScriptTask implements Runnable {
    public final WebViewBridge bridge;
    public final String script;
    public final int kind;

    public ScriptTask(WebViewBridge bridge, String script, int kind) {
        this.bridge = bridge;
        this.script = script;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.bridge.webView.loadUrl("javascript:" + this.script);
    }
}
