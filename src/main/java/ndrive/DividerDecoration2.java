package ndrive;

import android.graphics.Canvas;
import android.view.View;

/**
 * A divider below a row, inset from the row's left and right edges.
 */
public class DividerDecoration2 extends DividerDecoration3 {
    public final int insetLeft;
    public final int insetRight;

    public DividerDecoration2(int color, int thickness, int insetLeft, int insetRight) {
        super(color, thickness, 1);
        this.insetLeft = insetLeft;
        this.insetRight = insetRight;
    }

    @Override
    public void draw(Canvas canvas, View child) {
        draw(canvas, child, insetLeft, insetRight);
    }
}
