/*
 * A collapsing toolbar that, when measured with an unspecified height, subtracts the top system
 * window inset it last received. This keeps the wrapped content height from including the status
 * bar area.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;

import ndrive.CollapsingToolbar;
import androidx.core.view.ViewCompat;

public class CollapsingToolbarWrapsContent extends CollapsingToolbar {

    /**
     * Insets from the latest dispatch, kept only when the view fits system windows. Otherwise it
     * is null, which turns off the remeasure.
     */
    public WindowInsets lastInsets = null;

    public CollapsingToolbarWrapsContent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
        lastInsets = ViewCompat.getFitsSystemWindows(this) ? insets : null;
        return super.dispatchApplyWindowInsets(insets);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // With an unspecified height, remeasure without the top system window inset
        if (heightMode == MeasureSpec.UNSPECIFIED) {
            int statusBar = 0;
            if (lastInsets != null) {
                statusBar = lastInsets.getSystemWindowInsetTop();
            }

            // Example: a first measure of 300px with a 72px top inset remeasures at exactly 228px.
            // No inset, or a zero inset, keeps the first result.
            if (statusBar > 0) {
                int maxHeight = getMeasuredHeight() - statusBar;
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }
}
