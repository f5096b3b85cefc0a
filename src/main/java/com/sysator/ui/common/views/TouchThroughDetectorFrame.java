package com.sysator.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.sysator.automotive.ui.route_planner.AutomotiveRoutePlannerFragment;
import com.sysator.common.views.FitsSystemWindowsFrameLayout;

import ndrive.ClickCallback;

public class TouchThroughDetectorFrame extends FitsSystemWindowsFrameLayout {
    public ClickCallback listener = null;

    public TouchThroughDetectorFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(ClickCallback listener) {
        this.listener = listener;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs for every touch event before the children see it. The listener must be a
        // ClickCallback whose target is an AutomotiveRoutePlannerFragment, or the casts throw. A
        // touch on the planner stops its auto-navigate countdown.
        if (listener != null) {
            ((AutomotiveRoutePlannerFragment) listener.target).cancelAutoNavigate();
        }
        // Returns the normal dispatch result, so touches still reach the children.
        return super.dispatchTouchEvent(ev);
    }
}
