/*
 * Handles drag callbacks for a SwipeDismissBehavior. It records where a drag starts and keeps the
 * view moving horizontally within one width of that start. It fades the view with distance and, on
 * release, chooses a dismiss position or a return to the start. While the drag state is 1 or 2,
 * the dismiss target's content is paused in SnackbarManager.
 */
package ndrive;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDismissDragCallback extends ContinuationIntrinsics {
    /**
     * Left edge at capture; clamping, fading and release targets are all measured from it.
     */
    public int startX;
    public final SwipeDismissBehavior behavior;
    /**
     * -1 means no pointer owns the drag.
     */
    public int activePointerId;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
        this.activePointerId = -1;
    }

    @Override // ndrive.ContinuationIntrinsics
    public final int clampHorizontal(View view, int i) {
        WeakHashMap weakHashMap = ViewLayerCache.entries;
        // The range is one view width on one side of startX, or on both. With behavior.d 0 the
        // view may move rightwards in left-to-right layout; with 1 it may move leftwards.
        // Right-to-left layout swaps those two, and any other value allows both sides. Example:
        // startX 0, width 300, d 0, left-to-right: a requested left of -50 becomes 0 and 400
        // becomes 300.
        boolean z = LayoutDirectionHelper.getLayoutDirection(view) == 1;
        int i2 = this.behavior.d;
        int min;
        int max;
        if (i2 == 0) {
            if (z) {
                min = this.startX - view.getWidth();
                max = this.startX;
            } else {
                min = this.startX;
                max = view.getWidth() + min;
            }
        } else if (i2 != 1) {
            min = this.startX - view.getWidth();
            max = view.getWidth() + this.startX;
        } else if (!z) {
            min = this.startX - view.getWidth();
            max = this.startX;
        } else {
            min = this.startX;
            max = view.getWidth() + min;
        }
        return Math.min(Math.max(min, i), max);
    }

    @Override // ndrive.ContinuationIntrinsics
    public final int clampVertical(View view, int top) {
        return view.getTop();
    }

    @Override // ndrive.ContinuationIntrinsics
    public final int horizontalDragRange(View view) {
        return view.getWidth();
    }

    @Override // ndrive.ContinuationIntrinsics
    public final void onCaptured(View view, int i) {
        this.activePointerId = i;
        this.startX = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override // ndrive.ContinuationIntrinsics
    public final void onDragStateChanged(int i) {
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        Asn1OutputStream listener = swipeDismissBehavior.b;
        if (listener != null) {
            DismissTarget dismissTarget = (DismissTarget) listener.owner;
            // State 0 resumes, states 1 and 2 pause; without a listener nothing changes.
            if (i == 0) {
                SnackbarManager.getInstance().resume(dismissTarget.content);
            } else if (i == 1 || i == 2) {
                SnackbarManager.getInstance().pause(dismissTarget.content);
            }
        }
    }

    @Override // ndrive.ContinuationIntrinsics
    public final void onPositionChanged(View view, int i, int i1) {
        float f = this.startX;
        float width = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        // Alpha is 1 up to startX + width times behavior.f and 0 from startX + width times
        // behavior.g, linear between. Example: startX 0, width 200, f 0.1 and g 0.6 give 20 and
        // 120, so left 70 gives alpha 0.5.
        float f2 = (width * swipeDismissBehavior.f) + f;
        float f3 = (view.getWidth() * swipeDismissBehavior.g) + this.startX;
        float f4 = i;
        if (f4 <= f2) {
            view.setAlpha(1.0f);
        } else if (f4 >= f3) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - (f4 - f2) / (f3 - f2)), 1.0f));
        }
    }

    @Override // ndrive.ContinuationIntrinsics
    public final void onReleased(View view, float f, float f1) {
        boolean z = true;
        int left;
        this.activePointerId = -1;
        int width = view.getWidth();
        // A nonzero horizontal velocity decides by direction. With behavior.d 2 any fling
        // dismisses. With 0 or 1 the fling must go toward the allowed side, and right-to-left
        // layout reverses the sign. Other values never dismiss.
        if (f != 0.0f) {
            WeakHashMap weakHashMap = ViewLayerCache.entries;
            boolean z2 = LayoutDirectionHelper.getLayoutDirection(view) == 1;
            int i = this.behavior.d;
            if (i != 2) {
                if (i == 0) {
                    z = z2 ? f < 0.0f : f > 0.0f;
                } else if (i != 1) {
                    z = false;
                } else {
                    z = z2 ? f > 0.0f : f < 0.0f;
                }
            }
            if (z) {
                left = view.getLeft();
                int i2 = this.startX;
                if (left < i2) {
                    width = -width;
                }
                left = i2 + width;
            } else {
                left = this.startX;
            }
        } else {
            int left2 = view.getLeft();
            int i3 = this.startX;
            int left3 = left2 - i3;
            SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            // Without velocity the drag distance decides: width 300 and behavior.e 0.5 give a
            // threshold of 150, so an offset of 160 dismisses and 140 snaps back.
            int iRound = Math.round(view.getWidth() * swipeDismissBehavior.e);
            if (Math.abs(left3) >= iRound) {
                left = view.getLeft();
                int i4 = this.startX;
                int i5 = left < i4 ? -width : width;
                left = i4 + i5;
            } else {
                left = i3;
                z = false;
            }
        }
        SwipeDismissBehavior swipeDismissBehavior2 = this.behavior;
        // When behavior.a.q accepts the target, a SettleRunnable carrying the dismiss flag is
        // posted for the next animation frame. Otherwise the listener's onDismiss is called at
        // once if dismissing.
        if (swipeDismissBehavior2.a.q(left, view.getTop())) {
            SettleRunnable settleRunnable = new SettleRunnable(swipeDismissBehavior2, view, z);
            WeakHashMap weakHashMap = ViewLayerCache.entries;
            ViewAnimationHelper.postOnAnimation(view, settleRunnable);
            return;
        }
        if (z) {
            SwipeDismissBehavior swipeDismissBehavior3 = this.behavior;
            Asn1OutputStream listener = swipeDismissBehavior3.b;
            if (listener != null) {
                listener.onDismiss(view);
            }
        }
    }

    @Override // ndrive.ContinuationIntrinsics
    public final boolean tryCapture(View view, int i) {
        int i2 = this.activePointerId;
        // A new pointer cannot take over while another holds the drag, and behavior.s must also
        // accept the view.
        return (i2 == -1 || i2 == i) && this.behavior.s(view);
    }
}
