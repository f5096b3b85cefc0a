/*
 * Scrolls a ListView by itself while a touch stays near one of its edges. On down and move events,
 * onTouch works out a velocity for each axis from how deep the touch sits inside an edge band and
 * stores it in scrollState. If auto-scrolling isn't already running and the list can still move in
 * that vertical direction, it starts a TaskRunnable, either posted after the tap timeout or run at
 * once. Up and cancel events call updateScroll, which records the ramp-down start point in
 * scrollState. Nothing happens unless enabled is true, and every path returns false, so the list
 * still gets the touches.
 */
package ndrive;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import java.util.WeakHashMap;

public final class ListViewAutoScroller implements View.OnTouchListener {
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();
    public final float[] acceleration;
    public final int delayTimeout;
    public final int edgeType;
    public boolean enabled;
    public final float[] edgeRatio;
    public final ListView listView;
    public final AccelerateInterpolator interpolator = new AccelerateInterpolator();
    public final float[] maxScroll = {Float.MAX_VALUE, Float.MAX_VALUE};
    public final float[] minVelocity = {0.0f, 0.0f};
    public final float[] maxVelocity = {Float.MAX_VALUE, Float.MAX_VALUE};
    public boolean needsUpdate = false;
    public boolean pressed = false;
    public boolean runnablePosted = false;
    public boolean scrolling = false;
    public final View view;
    public final ScrollAnimationState scrollState = new ScrollAnimationState();
    public TaskRunnable scrollRunnable = null;

    public ListViewAutoScroller(ListView listView) {
        ScrollAnimationState eb = this.scrollState;
        eb.startTime = Long.MIN_VALUE;
        eb.stopTime = -1L;
        eb.deltaTime = 0L;
        this.view = listView;
        float f2 = Resources.getSystem().getDisplayMetrics().density;
        // Speeds scale with screen density; at density 2.0, the maximum is (int)(3150 + 0.5) /
        // 1000 = 3.15 and the minimum is (int)(630 + 0.5) / 1000 = 0.63.
        float f3 = ((int) ((1575.0f * f2) + 0.5f)) / 1000.0f;
        float[] fArr2 = this.maxVelocity;
        fArr2[0] = f3;
        fArr2[1] = f3;
        float f4 = ((int) ((f2 * 315.0f) + 0.5f)) / 1000.0f;
        float[] fArr3 = this.minVelocity;
        fArr3[0] = f4;
        fArr3[1] = f4;
        this.edgeType = 1;
        float[] fArr4 = this.maxScroll;
        fArr4[0] = Float.MAX_VALUE;
        fArr4[1] = Float.MAX_VALUE;
        // The edge band is 20% of the view's size on each axis, and the speed factor is 0.001 of
        // the target's size.
        this.edgeRatio = new float[]{0.2f, 0.2f};
        this.acceleration = new float[]{0.001f, 0.001f};
        int i3 = tapTimeout;
        // Starting the first scroll of a gesture waits the system tap timeout.
        this.delayTimeout = i3;
        eb.rampUpDuration = 500;
        eb.rampDownDuration = 500;
        this.listView = listView;
    }

    /**
     * Limits n to the range from n2 to n3; the lower bound comes second and the upper bound third.
     */
    public static float clamp(float n, float n2, float n3) {
        return n > n3 ? n3 : n < n2 ? n2 : n;
    }

    /**
     * Gives how deep a coordinate is inside the edge band, from 0 to 1: with a band of 100,
     * coordinate 0 gives 1.0 and 25 gives 0.75. A zero band returns 0 without dividing, and a
     * coordinate past the edge gives 1.0 only while scrolling with edge type 1.
     */
    public final float computeEdgeDelta(float relativeCoordinate, float bandLength) {
        if (bandLength == 0.0f) {
            return 0.0f;
        }
        int edgeType = this.edgeType;
        if (edgeType != 0 && edgeType != 1) {
            if (edgeType == 2) {
                return relativeCoordinate < 0.0f ? relativeCoordinate / (-bandLength) : 0.0f;
            }
        } else {
            if (relativeCoordinate < bandLength) {
                if (relativeCoordinate >= 0.0f) {
                    return 1.0f - (relativeCoordinate / bandLength);
                }
                if (this.scrolling && edgeType == 1) {
                    return 1.0f;
                }
            }
        }
        return 0.0f;
    }

    public final float computeVelocity(float coordinate, float sourceSize, float targetSize, int axis) {
        float fClamp = clamp(this.edgeRatio[axis] * sourceSize, 0.0f, this.maxScroll[axis]);
        float fComputeEdgeDelta = computeEdgeDelta(coordinate, fClamp);
        // The result is the depth in the far band minus the depth in the near band, so a negative
        // value scrolls toward the start and a positive one toward the end.
        float fComputeEdgeDelta2 = computeEdgeDelta(sourceSize - coordinate, fClamp) - fComputeEdgeDelta;
        float interpolation = fComputeEdgeDelta2 < 0.0f ? -this.interpolator.getInterpolation(-fComputeEdgeDelta2) : fComputeEdgeDelta2 > 0.0f ? this.interpolator.getInterpolation(fComputeEdgeDelta2) : 0.0f;
        if (interpolation == 0.0f) {
            return 0.0f;
        }
        float f2 = this.acceleration[axis];
        float fClamp2 = clamp(interpolation, -1.0f, 1.0f);
        float f3 = f2 * targetSize;
        if (fClamp2 > 0.0f) {
            // With height 500 the band is 100; y = 450 gives depth 0.5 at the far edge and 0.5
            // squared is 0.25; times 0.001 times 500 that is 0.125, which the density-2 minimum of
            // 0.63 raises to 0.63.
            return clamp(fClamp2 * f3, this.minVelocity[axis], this.maxVelocity[axis]);
        }
        return -clamp(-fClamp2 * f3, this.minVelocity[axis], this.maxVelocity[axis]);
    }

    public final boolean canScrollInDirection() {
        ScrollAnimationState eb = this.scrollState;
        // Only the sign of the vertical velocity matters; a zero velocity gives 0/0 = NaN, which
        // casts to 0, so the method returns false.
        int i2 = (int) (eb.velocityY / Math.abs(eb.velocityY));
        float f2 = eb.velocityX;
        Math.abs(f2);
        if (i2 == 0) {
            return false;
        }
        ListView listView = this.listView;
        int count = listView.getCount();
        if (count == 0) {
            return false;
        }
        int childCount = listView.getChildCount();
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        if (i2 > 0) {
            // Scrolling down is possible while items lie below the last visible row or the last
            // child extends past the list's bottom.
            return firstVisiblePosition + childCount < count || listView.getChildAt(childCount + (-1)).getBottom() > listView.getHeight();
        }
        if (i2 >= 0) {
            return false;
        }
        // Scrolling up is possible while the first visible position is above 0 or the first child
        // is cut off at the top.
        return firstVisiblePosition > 0 || listView.getChildAt(0).getTop() < 0;
    }

    public final void updateScroll() {
        // While needsUpdate is set, the only step is to clear scrolling.
        if (this.needsUpdate) {
            this.scrolling = false;
            return;
        }
        ScrollAnimationState eb = this.scrollState;
        eb.getClass();
        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        // Time since startTime is held within 0 and rampDownDuration: a start at 1000 gives 300 at
        // 1300 and 500 (the cap) at 2000.
        int iClamp = (int) (currentAnimationTimeMillis - eb.startTime);
        int i2 = eb.rampDownDuration;
        if (iClamp > i2) {
            iClamp = i2;
        } else if (iClamp < 0) {
            iClamp = 0;
        }
        eb.effectiveRampDown = iClamp;
        float fA = eb.valueAt(currentAnimationTimeMillis);
        eb.stopValue = fA;
        eb.stopTime = currentAnimationTimeMillis;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (!this.enabled) {
            return false;
        }
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            if (actionMasked != MotionEvent.ACTION_UP) {
                if (actionMasked != MotionEvent.ACTION_MOVE) {
                    if (actionMasked != MotionEvent.ACTION_CANCEL) {
                        return false;
                    }
                    updateScroll();
                    return false;
                }
            } else {
                updateScroll();
                return false;
            }
        } else {
            // A new press clears runnablePosted, so the first start in this gesture is delayed
            // again.
            this.pressed = true;
            this.runnablePosted = false;
        }
        View view2 = this.view;
        float fComputeVelocity = computeVelocity(motionEvent.getX(), view.getWidth(), view2.getWidth(), 0);
        float fComputeVelocity2 = computeVelocity(motionEvent.getY(), view.getHeight(), view2.getHeight(), 1);
        ScrollAnimationState eb = this.scrollState;
        eb.velocityX = fComputeVelocity;
        eb.velocityY = fComputeVelocity2;
        // Velocities are stored even when no scroll starts, and a scroll already running is not
        // restarted.
        if (!this.scrolling && canScrollInDirection()) {
            if (this.scrollRunnable == null) {
                this.scrollRunnable = new TaskRunnable(this, 2);
            }
            this.scrolling = true;
            this.needsUpdate = true;
            int delay;
            // Only the first start after a press is posted with the delay; later starts in the
            // same gesture run the runnable at once.
            if (!this.runnablePosted && (delay = this.delayTimeout) > 0) {
                View view3 = this.view;
                TaskRunnable runnable = this.scrollRunnable;
                WeakHashMap weakHashMap = ViewLayerCache.views;
                view3.postOnAnimationDelayed(runnable, delay);
            } else {
                this.scrollRunnable.run();
            }
            this.runnablePosted = true;
        }
        return false;
    }
}
