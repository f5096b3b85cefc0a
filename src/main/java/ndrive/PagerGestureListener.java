package ndrive;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/** A tap on a pager page's surface counts as a click on the pager. */
public final class PagerGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final View pager;
    public final View.OnClickListener clickListener;

    public PagerGestureListener(View pager, View.OnClickListener clickListener) {
        this.pager = pager;
        this.clickListener = clickListener;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        this.clickListener.onClick(this.pager);
        return true;
    }
}
