/*
 * WebView that runs JavaScript on the thread of the handler it is given: callJs formats
 * "name(arg);" and posts a ScriptRunnable carrying this view and that text. It also carries a
 * page-loaded flag, a PlaybackParamsStore bridge and a ConsentFormLoader field for other code to
 * read and set.
 */
package ndrive;

import android.os.Handler;
import android.webkit.WebView;

public final class ScriptWebView extends WebView {
    public static final int DEFAULT_VALUE;
    public boolean pageLoaded;
    public final Handler mainHandler;
    public final PlaybackParamsStore jsBridge;
    public ConsentFormLoader formLoader;
    static {
        DEFAULT_VALUE = 0;
    }
    public ScriptWebView(WebViewContext context, Handler mainHandler, PlaybackParamsStore jsBridge) {
        super(context);
        this.pageLoaded = false;
        this.mainHandler = mainHandler;
        this.jsBridge = jsBridge;
    }

    // Builds the call "methodName(arg);" and posts it to the main handler
    public final void callJs(String methodName, String arg) {
        int methodLength = methodName.length();
        // String.valueOf counts a null arg as four characters, matching what append writes, so "f"
        // with null gives "f(null);".
        int argLength = String.valueOf(arg).length();
        // The 3 covers "(" and ");": "show" with "1" gives capacity 8 for "show(1);". The arg is
        // inserted raw, so a string value must already be written as a JavaScript literal.
        String scriptCall = new StringBuilder(methodLength + 3 + argLength).append(methodName).append("(").append(arg).append(");").toString();
        ScriptRunnable scriptTask = new ScriptRunnable(this, 5, scriptCall);
        this.mainHandler.post(scriptTask);
    }
}
