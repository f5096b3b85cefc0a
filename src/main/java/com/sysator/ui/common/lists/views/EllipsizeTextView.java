/*
 * A text view that reports after each layout pass, through an optional EllipsizeListener, whether
 * its text is cut short.
 */
package com.sysator.ui.common.lists.views;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import ndrive.EllipsizeListener;

public class EllipsizeTextView extends AppCompatTextView {

    public EllipsizeListener ellipsizeListener;

    public EllipsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs the normal layout first so getLayout reflects the new bounds. The text counts as
     * ellipsized when the last line carries an ellipsis or the layout has more lines than
     * getMaxLines. A null layout or zero lines reports false. The listener is called on every
     * pass, not only when the result changes.
     */
    @Override
    public final void layout(int l, int t, int r, int b) {
        super.layout(l, t, r, b);

        boolean ellipsized = false;
        final Layout layout = getLayout();
        if (layout != null) {
            final int lines = layout.getLineCount();
            if (lines > 0) {
                ellipsized = layout.getEllipsisCount(lines - 1) > 0 || lines > getMaxLines();
            }
        }
        if (ellipsizeListener != null) {
            ellipsizeListener.onEllipsizeChanged(ellipsized);
        }
    }

    public void setOnEllipsizeListener(EllipsizeListener listener) {
        ellipsizeListener = listener;
    }
}
