package ndrive;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * One-finger gestures for GestureHandler: drag pans (start at the first point, then each move), a
 * fling swipes, a tap and a double tap are passed on (the map zooms in on a double tap: onSpin).
 */
public final class GestureScrollListener extends GestureDetector.SimpleOnGestureListener {
    public final GestureHandler handler;
    public boolean panning;

    public GestureScrollListener(GestureHandler handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        panning = false;
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!panning) {
            panning = true;
            handler.listener.onPanStart(e1 != null ? e1.getX() : e2.getX(), e1 != null ? e1.getY() : e2.getY());
        }
        handler.listener.onPanChanged(e2.getX(), e2.getY());
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (panning) {
            panning = false;
            handler.listener.onReset();
        }
        // Velocities in pixels per ms.
        handler.listener.onSwipe(velocityX / 1000.0f, velocityY / 1000.0f);
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        handler.listener.onDoubleTap(e.getX(), e.getY());
        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        handler.listener.onSpin(e.getX(), e.getY());
        return true;
    }
}
