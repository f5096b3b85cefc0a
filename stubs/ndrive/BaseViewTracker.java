// Stand-in for the ads SDK's tracker of an ad's views (NativeViewTracker).
package ndrive;

import android.view.View;

import java.util.Map;

public abstract class BaseViewTracker extends NativeAdMapperBase {
    public abstract void trackViews(View view, Map clickableViews, Map nonClickableViews);
}
