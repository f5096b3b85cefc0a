/*
 * Container that clips its drawing to a rectangle with its own radius at each corner. Radii come
 * from XML dimension attributes and can be changed with the four setters. onDraw rebuilds the clip
 * path from the canvas clip bounds on every draw. If the canvas rejects path clipping, clipping
 * stays off unless initAttributes runs again.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import ndrive.BaseCustomView;
import ndrive.Styleables;

public class RoundCornersFrameLayout extends BaseCustomView {
    /**
     * Path and rectangles are kept as fields and reused on every draw, not created in onDraw.
     */
    public final Path clipPath = new Path();
    public final Rect clipBounds = new Rect();
    public final RectF boundsF = new RectF();

    public boolean clipEnabled;
    /**
     * Eight values in the order Path.addRoundRect expects: an x and a y radius for top-left,
     * top-right, bottom-right, then bottom-left. Each setter writes the same value to both numbers
     * of its corner.
     */
    public float[] cornerRadii;

    public RoundCornersFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Called here with zero style arguments; each run resets the radii to 0 and turns clipping
        // back on.
        initAttributes(attrs, 0, 0);
    }

    @Override
    public final void initAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super.initAttributes(attrs, defStyleAttr, defStyleRes);

        cornerRadii = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
        clipEnabled = true;

        if (attrs != null) {
            // This class turns drawing on only when attributes exist.
            setWillNotDraw(false);

            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, Styleables.ROUND_CORNERS_ATTRS, defStyleAttr, defStyleRes);

            // The attribute indices do not follow corner order: 2 is top-left, 3 top-right, 0
            // bottom-left and 1 bottom-right.
            setTopLeftCornerRadius(typedArray.getDimensionPixelSize(2, 0));
            setTopRightCornerRadius(typedArray.getDimensionPixelSize(3, 0));
            setBottomLeftCornerRadius(typedArray.getDimensionPixelSize(0, 0));
            setBottomRightCornerRadius(typedArray.getDimensionPixelSize(1, 0));

            typedArray.recycle();
        }
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        if (!isInEditMode() && clipEnabled) {
            // The rounded rectangle follows the canvas's current clip bounds, not the view's
            // measured size.
            canvas.getClipBounds(clipBounds);
            boundsF.set(clipBounds);
            clipPath.reset();
            // Example: a top-left radius of 16 px sets radii 0 and 1 to 16, giving a circular 16
            // px corner at the top-left of the clip bounds.
            clipPath.addRoundRect(boundsF, cornerRadii, Path.Direction.CW);
            try {
                canvas.clipPath(clipPath);
            } catch (UnsupportedOperationException e) {
                // clipping to a path is not supported here, stop trying
                clipEnabled = false;
            }
        }
        // The clip is set before super.onDraw, so the base drawing is cut to the rounded shape.
        super.onDraw(canvas);
    }

    public void setTopLeftCornerRadius(final int radius) {
        // The setters only change the array and do not invalidate, so a new radius appears on the
        // next redraw.
        cornerRadii[0] = cornerRadii[1] = radius;
    }

    public void setTopRightCornerRadius(final int radius) {
        cornerRadii[2] = cornerRadii[3] = radius;
    }

    public void setBottomRightCornerRadius(final int radius) {
        cornerRadii[4] = cornerRadii[5] = radius;
    }

    public void setBottomLeftCornerRadius(final int radius) {
        cornerRadii[6] = cornerRadii[7] = radius;
    }
}
