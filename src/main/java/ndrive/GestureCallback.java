/*
 * A GestureDetector listener that, on a long press, sets the handler's longPressActive flag and
 * then gives the press position to the handler's listener.
 */
package ndrive;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** Kind 2: GestureHandler's long press; marks it active until the finger lifts. */
public final class GestureCallback extends GestureDetector.SimpleOnGestureListener {
    public final GestureHandler handler;
    public final int kind;

    public GestureCallback(GestureHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        // Set before the listener runs, so the listener's code already sees the flag as true.
        handler.longPressActive = true;
        handler.listener.onLongPress(e.getX(), e.getY());
    }
}
