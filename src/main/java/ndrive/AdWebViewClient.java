package ndrive;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

/**
 * The state a web view showing an ad needs while it loads: its context, the ad's own URL prefix,
 * the remote listener, an optional click-URL processor and the view whose height follows the ad.
 */
public final class AdWebViewClient {
    /** Adds ad data to a click URL before it is opened. */
    public interface UrlProcessor {
        Uri process(Uri uri, Context context, View view, Activity activity) throws AdDataException;
    }

    public final Context context;
    public final String adUrlPrefix;
    public final View adView;
    public RemoteAdListener adListener;
    public UrlProcessor urlProcessor;

    public AdWebViewClient(Context context, String adUrlPrefix, View adView) {
        this.context = context;
        this.adUrlPrefix = adUrlPrefix;
        this.adView = adView;
    }

    public String getAdUrlPrefix() {
        return adUrlPrefix;
    }

    /** Resizes the ad view to the height in pixels; 0 collapses it. */
    public void setAdHeight(int height) {
        ViewGroup.LayoutParams params = adView.getLayoutParams();
        if (params != null) {
            params.height = height;
            adView.setLayoutParams(params);
        }
    }
}
