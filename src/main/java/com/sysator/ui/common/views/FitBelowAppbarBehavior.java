/*
 * A CoordinatorLayout behavior that keeps a child's top margin equal to the visible bottom edge of
 * an app bar, so the child sits right below the bar as it scrolls. The margin is recomputed on
 * each layout of the child and on each change of an AppBarLayout it depends on.
 */
package com.sysator.ui.common.views;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;


public class FitBelowAppbarBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * The app bar used during onLayoutChild; change events use the dependency passed in instead.
     */
    public final AppBarLayout appBarLayout;

    public FitBelowAppbarBehavior(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    /**
     * The expected margin is the bar's height plus its behavior's top-and-bottom offset, which is
     * negative when the bar is scrolled up: a height of 200 with an offset of -80 gives 120. Both
     * views must have CoordinatorLayout.LayoutParams. Returns true only when the margin changed
     * and new params were set.
     */
    public static boolean fitBelowAppbar(View child, AppBarLayout app) {
        int expectTopMargin = app.getHeight();

        {
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams)app.getLayoutParams()).getBehavior();
            if (behavior instanceof AppBarLayout.Behavior) {
                expectTopMargin += ((AppBarLayout.Behavior)behavior).getTopAndBottomOffset();
            }
        }

        boolean result = false;
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)child.getLayoutParams();
        if (expectTopMargin != params.topMargin) {
            params.topMargin = expectTopMargin;
            child.setLayoutParams(params);
            result = true;
        }
        return result;
    }

    @Override public final boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public final boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (dependency instanceof AppBarLayout) {
            // The return value tells CoordinatorLayout whether the child's layout changed.
            return fitBelowAppbar(child, (AppBarLayout)dependency);
        }
        return false;
    }

    /**
     * Updates the margin, then returns false so CoordinatorLayout still lays out the child with
     * its default logic.
     */
    @Override public final boolean onLayoutChild(CoordinatorLayout parent, View child, int direction) {
        fitBelowAppbar(child, appBarLayout);
        return false;
    }
}
