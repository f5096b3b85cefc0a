package com.sysator.automotive.ui.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.kartatech.karta.gps.fr.R;

import ndrive.ThemeUtils;

/**
 * Draws the scrollbar thumb as a capsule filled with the theme's scroll bar foreground color: a
 * circle of half the view width at each end and a rectangle between their centers.
 */
public class ScrollBarViewThumb extends View {
    // thumb pos and size
    public float thumbStart = 0.0f;
    /**
     * Holds the thumb length, not an end coordinate; onDraw adds it to thumbStart.
     */
    public float thumbEnd = 0.0f;
    // used to draw the thumb
    public final Paint paint;

    public ScrollBarViewThumb(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ThemeUtils.resolveColor(getContext(), R.attr.automotive_scroll_bar_foreground_color));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final float rad = getWidth() / 2.0f;

        // With width 8, start 100 and length 48, the circles are centered at 104 and 144, and the
        // rectangle spans 104 to 144.
        canvas.drawCircle(rad, thumbStart + rad, rad, paint);
        canvas.drawRect(0, thumbStart + rad, getWidth(), thumbStart + thumbEnd - rad, paint);
        canvas.drawCircle(rad, thumbStart + thumbEnd - rad, rad, paint);
    }
}
