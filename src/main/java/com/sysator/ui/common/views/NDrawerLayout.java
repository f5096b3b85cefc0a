/*
 * Wraps NavigationDrawerLayout's touch interception so that any Exception it throws is swallowed.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import ndrive.NavigationDrawerLayout;

/**
 * Drawer layout that ignores exceptions thrown while intercepting touch events.
 */
public class NDrawerLayout extends NavigationDrawerLayout {


    public NDrawerLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
    
    
    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        }
        catch (final Exception e) {
            // Returning false leaves the event uninterrupted, so it continues to the child views
            // as if the drawer had declined it.
            return false;
        }
    }
}
