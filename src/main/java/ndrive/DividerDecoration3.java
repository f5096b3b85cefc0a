/*
 * Reserves space for one divider per row and paints it there. getItemOffsets leaves thickness
 * pixels after the row, and draw fills a rectangle into that gap. The rectangle follows the
 * child's translation, so the divider moves with an animated row.
 */
package ndrive;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/**
 * A plain divider of one colour and thickness: below a row when orientation is 1 (vertical list),
 * right of it when 0 (horizontal list).
 */
public class DividerDecoration3 {
    public final int thickness;
    public final int orientation;
    public final Paint paint = new Paint();

    public DividerDecoration3(int color, int thickness, int orientation) {
        this.thickness = thickness;
        this.orientation = orientation;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    public void getItemOffsets(Rect outRect) {
        // Any orientation other than 1 takes the horizontal branch. For example, thickness 2 in a
        // vertical list gives offsets 0, 0, 0, 2.
        if (orientation == 1) {
            outRect.set(0, 0, 0, thickness);
        } else {
            outRect.set(0, 0, thickness, 0);
        }
    }

    public void draw(Canvas canvas, View child, int insetStart, int insetEnd) {
        float tx = child.getTranslationX();
        float ty = child.getTranslationY();
        if (orientation == 1) {
            // The rectangle starts at the row's bottom, in the gap getItemOffsets reserved. The
            // insets shorten it at each end: a row from 0 to 100 with insets 16 and 16 gets a line
            // from 16 to 84.
            float top = child.getBottom() + ty;
            canvas.drawRect(child.getLeft() + tx + insetStart, top, child.getRight() + tx - insetEnd, top + thickness, paint);
        } else {
            float left = child.getRight() + tx;
            canvas.drawRect(left, child.getTop() + ty + insetStart, left + thickness, child.getBottom() + ty - insetEnd, paint);
        }
    }

    public void draw(Canvas canvas, View child) {
        draw(canvas, child, 0, 0);
    }
}
