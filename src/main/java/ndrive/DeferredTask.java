package ndrive;

import android.view.View;

import androidx.core.view.ViewCompat;
import android.widget.ImageView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * One Runnable serves two jobs. kind 0 moves a bottom sheet to state, and kind 1 binds a native ad
 * view.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;
    public int state;
    public boolean flag;
    public final View view;

    public DeferredTask(BottomSheetBehavior bottomSheetBehavior, View view, int state) {
        this.kind = 0;
        this.target = bottomSheetBehavior;
        this.view = view;
        this.state = state;
    }

    public DeferredTask(NativeAdViewBinder binder, View view, boolean flag, int state) {
        this.kind = 1;
        this.target = binder;
        this.view = view;
        this.flag = flag;
        this.state = state;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) obj;
                DragHelper dragHelper = bottomSheetBehavior.G;
                // The state is applied only after the drag helper stops settling, so an animation
                // in progress is never cut short.
                if (dragHelper != null && dragHelper.isSettling()) {
                    View view = this.view;
                    WeakHashMap weakHashMap = ViewTags.tagMap;
                    // Still settling: try again on the next animation frame.
                    ViewCompat.postOnAnimation(view, this);
                } else {
                    bottomSheetBehavior.A(this.state);
                }
                // flag is cleared on every kind 0 run, including runs that only repost.
                this.flag = false;
                break;
            default:
                NativeAdViewBinder binder = (NativeAdViewBinder) obj;
                // flag and state are passed to the renderer exactly as captured at construction.
                boolean z = this.flag;
                View containerView = binder.adView.getContainerView();
                Map assetViews = binder.adView.getAssetViews();
                Map clickableViews = binder.adView.getClickableViews();
                ImageView.ScaleType scaleType = binder.getScaleType();
                binder.renderer.bind(this.view, containerView, assetViews, clickableViews, z, scaleType, this.state);
                break;
        }
    }

}
