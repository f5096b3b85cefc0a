/*
 * Runnable that loads its stored URL into its WebView when run. Both branches of the kind switch
 * make the same loadUrl call, so the kind value does not change what runs.
 */
package ndrive;

import android.webkit.WebView;

public final class WebViewUrlLoader implements Runnable {
    public final int kind;
    public final String url;
    public final WebView webView;

    public WebViewUrlLoader(WebView webView, String url, int kind) {
        this.kind = kind;
        this.webView = webView;
        this.url = url;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.webView.loadUrl(this.url);
                return;
            default:
                this.webView.loadUrl(this.url);
                return;
        }
    }
}
