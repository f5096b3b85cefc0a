/*
 * Draws a filled right triangle with its right angle in the bottom-right corner, and rebuilds the
 * path whenever the view's size changes. The fill color comes from the first TRIANGLE_VIEW
 * attribute, white by default, and setTriangleColor can change it later.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import ndrive.StyleableAttrs;

public class TriangleView extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Path path;

    public TriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint.setStyle(Paint.Style.FILL);

        // Custom attrs
        int color = 0xFFFFFFFF;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.TRIANGLE_VIEW, 0, 0);
            // Index 0 is the color attribute; when it is absent, white stays.
            color = a.getColor(0, color);
            a.recycle();
        }
        setTriangleColor(color);
    }

    public void setTriangleColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        // The corners are top-right, bottom-right and bottom-left; for a 40 by 20 view that gives
        // (40,0), (40,20) and (0,20).
        path.moveTo(w, 0);
        path.lineTo(w, h);
        path.lineTo(0, h);
        path.close();

        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // path is null until the first onSizeChanged, so nothing is drawn before layout.
        if (path != null) {
            canvas.drawPath(path, paint);
        }
    }

}
