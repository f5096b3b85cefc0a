// Stand-in for the ad measurement SDK's session state publisher (ads are not served here): it keeps
// the ad's web view weakly.
package ndrive;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public final class SessionPublisher {
    public WeakReference<WebView> webViewRef = new WeakReference<>(null);

    public final WebView getWebView() {
        return this.webViewRef.get();
    }
}
