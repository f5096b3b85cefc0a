package ndrive;

import android.webkit.CookieManager;

/** Writes the web views' cookies to storage (see LifecycleCallbacks kind 2). */
public final class WebViewCallback implements Runnable {
    public final WebViewConfig config;

    public WebViewCallback(WebViewConfig config) {
        this.config = config;
    }

    @Override
    public final void run() {
        CookieManager.getInstance().flush();
    }
}
