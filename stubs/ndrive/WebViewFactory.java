// Stand-in for the ads SDK's ad web view factory: no ad is shown here, so no ad web view is made and
// create always fails.
package ndrive;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbzx;

public final class WebViewFactory {
    public static AdHolder create(Context context, AdSizeSpec size, String url, boolean a, boolean b, Object c,
                                  Object d, zzbzx versionInfo, Object e, Object f, WebViewOptions options,
                                  Object g, Object h, Object i) throws WebViewCreationException {
        throw new WebViewCreationException("No ad web view: ads are not served here");
    }
}
