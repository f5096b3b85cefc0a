/*
 * Each task captures its target and arguments at construction, so the work can be posted and run
 * later on a Looper or animation frame. The first two constructors fix kind to 0 and 1. The third
 * takes the caller's kind, and run treats any kind other than 0 and 23 as ad binding, so its
 * target must then be a NativeAdViewBinder.
 */
package ndrive;

import android.view.View;

import androidx.core.view.ViewCompat;
import android.widget.ImageView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Map;

/**
 * One Runnable serves three jobs. kind 0 moves a bottom sheet to state, kind 1 binds a native ad
 * view, and kind 23 completes an ads start's result future with its status once it finished.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;
    public int state;
    public boolean flag;
    public final View view;
    public Object result;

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

    /**
     * The target is taken from holder.target when the task is built. With kind 23, run casts it to
     * AdapterStatusTracker and sets its future to the stored string.
     */
    public DeferredTask(ServiceHolder2 holder, int kind, String result) {
        this.kind = kind;
        this.target = holder.target;
        this.view = null;
        this.result = result;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) obj;
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_SETTLING) {
                    View view = this.view;
                    // Still settling: try again on the next animation frame.
                    ViewCompat.postOnAnimation(view, this);
                } else {
                    bottomSheetBehavior.setState(this.state);
                }
                // flag is cleared on every run, both when the task reposts itself and when the
                // state is finally set.
                this.flag = false;
                break;
            case 23:
                ((AdapterStatusTracker) obj).resultFuture.trySetResult(this.result);
                break;
            default:
                NativeAdViewBinder binder = (NativeAdViewBinder) obj;
                boolean z = this.flag;
                // The container, asset and clickable views are read from adView when the task
                // runs, not when it is built. The binding therefore uses the views as they are at
                // that moment.
                View containerView = binder.adView.getContainerView();
                Map assetViews = binder.adView.getAssetViews();
                Map clickableViews = binder.adView.getClickableViews();
                ImageView.ScaleType scaleType = binder.getScaleType();
                binder.renderer.bind(this.view, containerView, assetViews, clickableViews, z, scaleType, this.state);
                break;
        }
    }

}
