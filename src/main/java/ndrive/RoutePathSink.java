/*
 * Adapts the PathSink gesture callbacks to a MapTouchListener. Only two callbacks act: a double
 * tap passes its point on through onDrag, and onReset is passed on as onScrollSettled. Every other
 * callback does nothing.
 */
package ndrive;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Map gestures for a screen's touch listener: a tap on the map is handed on with its point
 * (onDrag), and the end of a pan as onScrollSettled.
 */
public final class RoutePathSink implements PathSink {
    /**
     * Held but not read by any callback here.
     */
    public final Context context;
    public final MapTouchListener listener;

    public RoutePathSink(Context context, MapTouchListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onDoubleTap(float x, float y) {
        // The cast truncates toward zero, so a double tap at (12.7, 40.2) reaches onDrag as (12,
        // 40).
        listener.onDrag((int) x, (int) y);
    }

    @Override
    public final void onReset() {
        listener.onScrollSettled();
    }

    /**
     * Scaling, spinning, swiping and the remaining callbacks are accepted and dropped, so these
     * gestures have no effect through this sink.
     */
    @Override
    public final void onScale(float scale, float x, float y) {
    }

    @Override
    public final void onSpin(float x, float y) {
    }

    @Override
    public final void onSwipe(float dx, float dy) {
    }

    @Override
    public final void onAnimate(float scale, float x, float y, float duration) {
    }

    @Override
    public final void onScaleChanged(float value) {
    }

    @Override
    public final void onTouchEvent(MotionEvent event) {
    }

    @Override
    public final void onPinchZoom(float delta) {
    }

    @Override
    public final void onLongPress(float x, float y) {
    }

    @Override
    public final void onRotate(float x, float y) {
    }

    @Override
    public final void onPanStart(float x, float y) {
    }

    @Override
    public final void onScaleEnd(float angle, float x, float y) {
    }

    @Override
    public final void onRelease(float angle, float x, float y, float duration) {
    }

    @Override
    public final void onPanChanged(float x, float y) {
    }
}
