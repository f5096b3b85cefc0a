package ndrive;

import android.view.MotionEvent;

/**
 * Funnels nearly every gesture callback into onGesture. Touch events and the start of a pan (the
 * finger going down) are ignored.
 */
public abstract class GestureListenerAdapter implements PathSink {
    public final boolean enabled;

    public abstract void onGesture();

    public GestureListenerAdapter() {
        this.enabled = false;
    }

    @Override
    public final void onScale(float f, float f1, float f2) {
        onGesture();
    }

    @Override
    public final void onSpin(float f, float f1) {
        onGesture();
    }

    @Override
    public final void onSwipe(float f, float f1) {
        onGesture();
    }

    @Override
    public final void onAnimate(float f, float f1, float f2, float f3) {
        onGesture();
    }

    @Override
    public final void onDoubleTap(float f, float f1) {
        onGesture();
    }

    @Override
    public final void onScaleChanged(float f) {
        onGesture();
    }

    @Override
    public final void onTouchEvent(MotionEvent motionEvent) {
    }

    @Override
    public final void onPinchZoom(float f) {
        onGesture();
    }

    @Override
    public final void onLongPress(float f, float f1) {
        onGesture();
    }

    @Override
    public final void onRotate(float f, float f1) {
        onGesture();
    }

    @Override
    public final void onPanStart(float f, float f1) {
    }

    @Override
    public final void onScaleEnd(float f, float f1, float f2) {
        onGesture();
    }

    @Override
    public final void onReset() {
        onGesture();
    }

    @Override
    public final void onRelease(float f, float f1, float f2, float f3) {
        onGesture();
    }

    @Override
    public final void onPanChanged(float f, float f1) {
        onGesture();
    }
}
