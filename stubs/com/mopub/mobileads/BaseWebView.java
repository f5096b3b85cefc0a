// Stand-in for the MoPub ad SDK (ads are not served here: no ad is ever loaded).
package com.mopub.mobileads;

import android.content.Context;
import android.webkit.WebView;


public class BaseWebView extends WebView {
    public BaseWebView(Context context) {
        super(context);
    }

    // Tears the view down.
    public static void a(BaseWebView webView) {
        webView.destroy();
    }
}
