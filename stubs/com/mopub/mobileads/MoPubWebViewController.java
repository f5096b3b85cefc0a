// Stand-in for the MoPub ad SDK (ads are not served here: no ad is ever loaded).
package com.mopub.mobileads;

public final class MoPubWebViewController {
    public interface WebViewCacheListener {
        void onReady(BaseWebView webView);
    }
}
