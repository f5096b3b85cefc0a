package ndrive;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * Kind 0: makes the spanned text (the space after the signpost's direction mark) take width pixels
 * and draws nothing there, leaving room for the exit number shown over it.
 */
public final class SpanStyle extends ReplacementSpan {
    public final int width;
    public final int kind;

    public SpanStyle(int width, int kind) {
        this.width = width;
        this.kind = kind;
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return width;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }
}
