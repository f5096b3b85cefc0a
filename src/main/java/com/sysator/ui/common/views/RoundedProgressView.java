/*
 * Horizontal progress bar drawn as two round-capped strokes: a background line across the view and
 * a foreground line of progress times the track length. onSizeChanged sets the stroke width to the
 * smaller of the view's width and height. The line is inset by half that width at each end, so the
 * round caps stay inside the view. In right-to-left layouts the foreground grows from the right
 * end.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import ndrive.Styleables;
import ndrive.ThemeUtils;

public class RoundedProgressView extends View {

    /**
     * Used as a fraction of the track with no clamping: 1 fills the track and larger values reach
     * past it.
     */
    public float progress = 0.0f;
    public float barWidth = 0.0f;
    /**
     * Set once at construction from the layout direction; later direction changes do not update
     * it.
     */
    public boolean drawFromStart = true;

    public final Paint backgroundPaint;
    public final Paint foregroundPaint;

    public RoundedProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);

        foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        foregroundPaint.setStyle(Paint.Style.STROKE);
        foregroundPaint.setStrokeCap(Paint.Cap.ROUND);

        // Without XML values the background is 0, which is transparent, and the foreground is
        // grey.
        int bgBarColor = 0;
        int fgBarColor = Color.GRAY;

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.PROGRESS_ATTRS, 0, 0);

            bgBarColor = typedArray.getColor(0, bgBarColor);
            fgBarColor = typedArray.getColor(1, fgBarColor);

            typedArray.recycle();
        }

        setBarBackgroundColor(bgBarColor);
        setBarForegroundColor(fgBarColor);

        // False when ThemeUtils reports right-to-left, which makes onDraw grow the bar from the
        // right end.
        drawFromStart = !ThemeUtils.isRtl(getContext());
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // Example: a 200 by 10 px view has barWidth 10, so the track runs from x 5 to 195 at y 5,
        // and progress 0.5 draws the foreground from 5 to 100.
        float verticalOffset = getHeight() / 2.0f;
        float drawLineOffset = barWidth / 2.0f;
        float drawLineWidth = getWidth() - barWidth / 2.0f;

        canvas.drawLine(drawLineOffset, verticalOffset, drawLineWidth, verticalOffset, backgroundPaint);

        if (progress > 0.f) {
            // The track length is width minus barWidth, which cannot go below zero after
            // onSizeChanged, since barWidth is at most the width.
            float size = Math.max(0.f, drawLineWidth - drawLineOffset) * progress;
            if (drawFromStart) {
                canvas.drawLine(drawLineOffset, verticalOffset, drawLineOffset + size, verticalOffset, foregroundPaint);
            } else {
                // From the right, the bar ends at the track's right end and starts size pixels
                // before it.
                canvas.drawLine(drawLineWidth - size, verticalOffset, drawLineWidth, verticalOffset, foregroundPaint);
            }
        }
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Before the first size change barWidth is 0, which gives hairline strokes.
        barWidth = Math.min(w, h);
        backgroundPaint.setStrokeWidth(barWidth);
        foregroundPaint.setStrokeWidth(barWidth);
        invalidate();
    }

    /**
     * Sets color of progress bar background
     *
     * @param barBackgroundColor color
     */
    public void setBarBackgroundColor(final int barBackgroundColor) {
        backgroundPaint.setColor(barBackgroundColor);
        invalidate();
    }

    /**
     * Sets color of progress bar foreground
     *
     * @param barForegroundColor color
     */
    public void setBarForegroundColor(final int barForegroundColor) {
        foregroundPaint.setColor(barForegroundColor);
        invalidate();
    }

    /**
     * Stores the value and redraws; no range check is applied.
     */
    public void setProgress(final float progress) {
        this.progress = progress;
        invalidate();
    }
}
