// Stand-in for the ads SDK's task that runs a line of script in its web view (ScriptWebView.callJs
// posts it to the main thread, kind 5): the script is evaluated in the web view, its result ignored.
package ndrive;

import android.webkit.WebView;

public class ScriptRunnable implements Runnable {
    public final WebView webView;
    public final int kind;
    public final String script;

    public ScriptRunnable(WebView webView, int kind, String script) {
        this.webView = webView;
        this.kind = kind;
        this.script = script;
    }

    @Override
    public void run() {
        webView.evaluateJavascript(script, null);
    }
}
