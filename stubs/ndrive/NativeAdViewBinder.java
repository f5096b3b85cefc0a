// Stand-in for the Google Mobile Ads SDK's native ad view binder (ads are not served here): the ad
// view's container and asset views, the image scale type, and the renderer that binds them.
package ndrive;

import android.view.View;
import android.widget.ImageView;

import java.util.Map;

public final class NativeAdViewBinder {
    public final AdView adView;
    public final Renderer renderer;
    public ImageView.ScaleType scaleType;

    public NativeAdViewBinder(AdView adView, Renderer renderer) {
        this.adView = adView;
        this.renderer = renderer;
    }

    public final ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    public interface AdView {
        View getContainerView();

        Map getAssetViews();

        Map getClickableViews();
    }

    public interface Renderer {
        void bind(View view, View containerView, Map assetViews, Map clickableViews, boolean flag, ImageView.ScaleType scaleType, int state);
    }
}
