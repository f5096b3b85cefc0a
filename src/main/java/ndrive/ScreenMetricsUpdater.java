/*
 * Measures the display, a root view, the container and the given web view in on-screen pixels.
 * Each rectangle is stored in the controller's metrics state and passed to updateScaled with its
 * paired field. The updated metrics are then pushed to the controller's listeners, and an optional
 * completion callback runs. The rectangles are filled in a fixed order (screen, root, container,
 * ad view), and the callback runs only after notification.
 */
package ndrive;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.mopub.common.util.Views;
import com.mopub.mraid.MraidBridge;
import com.mopub.mraid.MraidController;

public final class ScreenMetricsUpdater implements Runnable {

    public final MraidController controller;

    public final View anchorView;

    public final Runnable onComplete;

    public ScreenMetricsUpdater(MraidController mraidController, MraidBridge.MraidWebView webView, MetricsReadyCallback callback) {
        this.controller = mraidController;
        this.anchorView = webView;
        this.onComplete = callback;
    }

    @Override
    public void run() {
        MraidController mraidController = this.controller;
        // The screen rect starts at the origin and spans the whole display; for example, a
        // 1080x1920 display gives (0,0,1080,1920).
        DisplayMetrics displayMetrics = mraidController.b.getResources().getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        DisplayMetricsState metrics = mraidController.m;
        Rect screenRect = metrics.screenRectPx;
        screenRect.set(0, 0, widthPixels, heightPixels);
        metrics.updateScaled(screenRect, metrics.screenRect);
        // One two-slot array is reused for every getLocationOnScreen call, so each view's left and
        // top are copied out before the next call overwrites them.
        int[] location = new int[2];
        View rootView = mraidController.k;
        View container = mraidController.c;
        // With no stored root view, this falls back to the topmost view above the container when
        // that view is a ViewGroup, and otherwise to the container itself.
        if (rootView == null) {
            View topmostView = Views.getTopmostView(mraidController.a.get(), container);
            if (topmostView instanceof ViewGroup) {
                rootView = (ViewGroup) topmostView;
            } else {
                rootView = container;
            }
        }
        rootView.getLocationOnScreen(location);
        int rootLeft = location[0];
        int rootTop = location[1];
        int rootWidth = rootView.getWidth();
        int rootHeight = rootView.getHeight();
        Rect rootRect = metrics.rootRectPx;
        // Right is left plus width and bottom is top plus height; for example, location (100,200)
        // with a 300x50 view gives (100,200,400,250).
        rootRect.set(rootLeft, rootTop, rootWidth + rootLeft, rootHeight + rootTop);
        metrics.updateScaled(rootRect, metrics.rootRect);
        container.getLocationOnScreen(location);
        int containerLeft = location[0];
        int containerTop = location[1];
        int containerWidth = container.getWidth();
        int containerHeight = container.getHeight();
        Rect containerRect = metrics.containerRectPx;
        containerRect.set(containerLeft, containerTop, containerWidth + containerLeft, containerHeight + containerTop);
        metrics.updateScaled(containerRect, metrics.containerRect);
        View anchorView = this.anchorView;
        anchorView.getLocationOnScreen(location);
        int anchorLeft = location[0];
        int anchorTop = location[1];
        int anchorWidth = anchorView.getWidth();
        int anchorHeight = anchorView.getHeight();
        Rect adViewRect = metrics.adViewRectPx;
        adViewRect.set(anchorLeft, anchorTop, anchorWidth + anchorLeft, anchorHeight + anchorTop);
        metrics.updateScaled(adViewRect, metrics.adViewRect);
        // This first notification is unconditional; the MraidBridge below is notified only when
        // its c field is non-null.
        mraidController.q.notifyScreenMetrics(metrics);
        MraidBridge mraidBridge = mraidController.r;
        if (mraidBridge.c != null) {
            mraidBridge.notifyScreenMetrics(metrics);
        }
        // The callback runs last, so it sees metrics that have already been pushed; a null
        // callback is skipped.
        Runnable runnable = this.onComplete;
        if (runnable != null) {
            runnable.run();
        }
    }
}
