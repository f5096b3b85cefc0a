/*
 * A view tracker whose trackViews ignores both maps and only passes the view's registry entry to
 * FragmentUtils.requireNull.
 */
package ndrive;

import android.view.View;

import java.util.Map;

public final class NativeViewTracker extends BaseViewTracker {
    @Override
    public final void trackViews(View view, Map map, Map map2) {
        FragmentUtils.requireNull(ViewTrackingRegistry.trackedViews.get(view));
    }
}
