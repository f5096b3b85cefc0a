package ndrive;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touches on a pager page's surface: taps go through the gesture detector; a horizontal move past
 * the touch slop is the user swiping the pager, which counts as a click too. The pager still gets
 * the events (false is returned), so it swipes.
 */
public final class PagerTouchListener implements View.OnTouchListener {
    public final View pager;
    public final View.OnClickListener clickListener;
    public final GestureDetector detector;
    public final int touchSlop;
    public float downX;

    public PagerTouchListener(View pager, View.OnClickListener clickListener, GestureDetector detector, int touchSlop) {
        this.pager = pager;
        this.clickListener = clickListener;
        this.detector = detector;
        this.touchSlop = touchSlop;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        this.detector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - this.downX) > this.touchSlop) {
            this.downX = Float.NaN;
            this.clickListener.onClick(this.pager);
        }
        return false;
    }
}
