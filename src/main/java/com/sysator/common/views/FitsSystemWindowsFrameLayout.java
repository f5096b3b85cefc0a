/*
 * Frame layout that passes window insets on to its children rather than consuming them.
 * fitSystemWindows records each inset rect and returns false so it keeps propagating. addView
 * reapplies the recorded insets after each new child, and onApplyWindowInsets gives every child
 * the original insets whatever the default handling consumed.
 */
package com.sysator.common.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

public class FitsSystemWindowsFrameLayout extends FrameLayout {
    public final Rect systemInsets = new Rect();
    public final Rect childInsets = new Rect();

    public FitsSystemWindowsFrameLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void addView(final View child, final int index, final ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // A copy is handed over because fitSystemWindows may adjust the rect it gets, and
        // systemInsets must keep the recorded values.
        this.childInsets.set(this.systemInsets);
        super.fitSystemWindows(this.childInsets);
    }

    @Override
    public final boolean fitSystemWindows(final Rect insets) {
        this.systemInsets.set(insets);
        super.fitSystemWindows(insets);
        return false;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(final WindowInsets insets) {
        final WindowInsets consumed = super.onApplyWindowInsets(insets);
        for (int i = 0, n = this.getChildCount(); i < n; ++i) {
            this.getChildAt(i).dispatchApplyWindowInsets(insets);
        }
        return consumed;
    }
}
