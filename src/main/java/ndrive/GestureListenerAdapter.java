/*
 * Base for listeners that only need to know that some gesture happened, not which gesture or
 * where. The callbacks are final, so subclasses supply only onGesture.
 */
package ndrive;

import android.view.MotionEvent;

/**
 * Funnels nearly every gesture callback into onGesture. Touch events and the start of a pan (the
 * finger going down) are ignored.
 */
public abstract class GestureListenerAdapter implements PathSink {
    /**
     * Always false, because the only constructor sets it and the field is final.
     */
    public final boolean enabled;

    /**
     * Takes no arguments, so the coordinates, scale, angle or duration of the gesture are dropped
     * before it runs.
     */
    public abstract void onGesture();

    public GestureListenerAdapter() {
        this.enabled = false;
    }

    @Override
    public final void onScale(float scale, float x, float y) {
        onGesture();
    }

    @Override
    public final void onSpin(float x, float y) {
        onGesture();
    }

    @Override
    public final void onSwipe(float dx, float dy) {
        onGesture();
    }

    @Override
    public final void onAnimate(float scale, float x, float y, float duration) {
        onGesture();
    }

    @Override
    public final void onDoubleTap(float x, float y) {
        onGesture();
    }

    @Override
    public final void onScaleChanged(float value) {
        onGesture();
    }

    /**
     * Ignored, so raw touch events alone never trigger onGesture.
     */
    @Override
    public final void onTouchEvent(MotionEvent motionEvent) {
    }

    @Override
    public final void onPinchZoom(float delta) {
        onGesture();
    }

    @Override
    public final void onLongPress(float x, float y) {
        onGesture();
    }

    @Override
    public final void onRotate(float x, float y) {
        onGesture();
    }

    /**
     * A pan triggers onGesture only through onPanChanged, not at its start.
     */
    @Override
    public final void onPanStart(float x, float y) {
    }

    @Override
    public final void onScaleEnd(float angle, float x, float y) {
        onGesture();
    }

    @Override
    public final void onReset() {
        onGesture();
    }

    @Override
    public final void onRelease(float angle, float x, float y, float duration) {
        onGesture();
    }

    @Override
    public final void onPanChanged(float x, float y) {
        onGesture();
    }
}
