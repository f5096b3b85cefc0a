/*
 * Implements PathSink but acts on only two callbacks, chosen by kind: onTouchEvent for kind 1 and
 * onDoubleTap for kind 3; every other callback is empty. target is cast to GlRenderer or DataStore
 * by kind, so it must have that type for its kind or the cast throws ClassCastException.
 */
package ndrive;

import android.view.MotionEvent;

/**
 * Map gestures for a screen's helpers. Kind 1: a finger going down makes the renderer (GlRenderer)
 * draw. Kind 3: a tap on the map clears the place selected in the DataStore (the pick in progress).
 */
public final class GestureHandlerAdapter implements PathSink {
    public final Object target;
    public final int kind;

    /**
     * kind decides which callback acts and how target is cast; any other kind makes every callback
     * a no-op.
     */
    public GestureHandlerAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN counts; getActionMasked drops the pointer index bits, and moves or
        // lifts do not restart rendering.
        if (kind == 1 && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            ((GlRenderer) target).startRendering();
        }
    }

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
    public final void onDoubleTap(float x, float y) {
        // GestureScrollListener calls onDoubleTap for a confirmed single tap, so a single tap
        // arrives here and clears the selected place.
        if (kind == 3) {
            ((DataStore) target).setSelectedPlace(null);
        }
    }

    @Override
    public final void onScaleChanged(float value) {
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
    public final void onReset() {
    }

    @Override
    public final void onRelease(float angle, float x, float y, float duration) {
    }

    @Override
    public final void onPanChanged(float x, float y) {
    }
}
