/*
 * A pager whose touch swiping can be turned off. While swipeable is false it neither intercepts
 * nor handles touch events. The flag starts false, so swiping stays off until setSwipeable(true)
 * is called.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Custom ViewPager implementation. Handles RTL layouts and allow to turn off swiping
 */
public class NViewPager extends RtlViewPager {

    public boolean swipeable;

    public NViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent ev) {
        if (swipeable) {
            return super.onInterceptTouchEvent(ev);
        } else {
            // Returning false here lets the current page's child views keep receiving their
            // touches.
            return false;
        }
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent ev) {
        if (swipeable) {
            return super.onTouchEvent(ev);
        } else {
            // The event is not consumed, so a drag never moves the pager while swiping is off.
            return false;
        }
    }

    public void setSwipeable(final boolean swipeable) {
        this.swipeable = swipeable;
    }
}
