/*
 * Holds the tick-mark drawable that a seek bar reads from its styled attributes, and paints it
 * across the track. loadAttributes swaps in the drawable and redraws the view. drawOverlay reads
 * the view's max, size and padding on each draw, so changes to them show on the next frame.
 */
package ndrive;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

/**
 * The tick marks of a TintedSeekBar: the tickMark drawable from the view's attributes, drawn once
 * per step of the bar (max + 1 marks) over the track.
 */
public final class SeekBarHelper {
    public final SeekBar view;
    public Drawable drawable;

    public SeekBarHelper(SeekBar view) {
        this.view = view;
    }

    /**
     * Replaces any earlier tick mark. The old drawable loses its callback so it stops invalidating
     * this view, and the new one takes the view as callback, along with its layout direction and
     * current drawable state.
     */
    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, androidx.appcompat.R.styleable.AppCompatSeekBar, defStyleAttr, 0);
        try {
            Drawable tickMark = a.getDrawable(androidx.appcompat.R.styleable.AppCompatSeekBar_tickMark);
            if (drawable != null) {
                drawable.setCallback(null);
            }
            drawable = tickMark;
            if (tickMark != null) {
                tickMark.setCallback(view);
                DrawableCompat.setLayoutDirection(tickMark, ViewCompat.getLayoutDirection(view));
                if (tickMark.isStateful()) {
                    tickMark.setState(view.getDrawableState());
                }
            }
        } finally {
            // Recycled in finally, so the TypedArray is returned even if reading it throws.
            a.recycle();
        }
        view.invalidate();
    }

    /** Draws the marks evenly from the start to the end of the track, inside the padding. */
    public void drawOverlay(Canvas canvas) {
        if (drawable == null) {
            return;
        }
        int count = view.getMax();
        // A max of 0 or 1 draws no marks.
        if (count <= 1) {
            return;
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // A negative intrinsic size falls back to a 2-pixel box centred on the origin.
        int halfW = w >= 0 ? w / 2 : 1;
        int halfH = h >= 0 ? h / 2 : 1;
        drawable.setBounds(-halfW, -halfH, halfW, halfH);
        // Example: a width of 300 with paddings of 10 and 10 and a max of 4 gives a spacing of 70,
        // so the marks centre at x 10, 80, 150, 220 and 290 on the vertical middle.
        float spacing = (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) / (float) count;
        int saveCount = canvas.save();
        canvas.translate(view.getPaddingLeft(), view.getHeight() / 2f);
        for (int i = 0; i <= count; i++) {
            drawable.draw(canvas);
            canvas.translate(spacing, 0);
        }
        canvas.restoreToCount(saveCount);
    }
}
