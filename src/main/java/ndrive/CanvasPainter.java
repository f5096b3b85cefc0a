/*
 * A single-method callback that draws onto a supplied Android Canvas.
 */
package ndrive;

import android.graphics.Canvas;

public interface CanvasPainter {
    void draw(Canvas canvas);
}
