// Stand-in for the MoPub SDK's rich-media screen metrics: the screen, root view, container and ad
// view rectangles in pixels, and each again in dips.
package ndrive;

import android.content.Context;
import android.graphics.Rect;

public final class DisplayMetricsState {
    public final float density;
    public final Rect screenRectPx = new Rect();
    public final Rect screenRect = new Rect();
    public final Rect rootRectPx = new Rect();
    public final Rect rootRect = new Rect();
    public final Rect containerRectPx = new Rect();
    public final Rect containerRect = new Rect();
    public final Rect adViewRectPx = new Rect();
    public final Rect adViewRect = new Rect();

    public DisplayMetricsState(Context context) {
        this.density = context.getResources().getDisplayMetrics().density;
    }

    /** Sets scaled to the pixel rectangle in dips. */
    public void updateScaled(Rect pixels, Rect scaled) {
        scaled.set(Math.round(pixels.left / density), Math.round(pixels.top / density),
                Math.round(pixels.right / density), Math.round(pixels.bottom / density));
    }
}
