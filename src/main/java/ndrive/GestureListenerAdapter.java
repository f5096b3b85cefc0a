package ndrive;

import android.view.MotionEvent;

/**
 * Funnels nearly every gesture callback into onGesture. Touch and down events are ignored.
 */
public abstract class GestureListenerAdapter implements PathSink {
    public final boolean enabled;

    public abstract void onGesture();

    public GestureListenerAdapter() {
        // enabled is always false, so onUp never calls onGesture.
        this.enabled = false;
    }

    @Override
    public final void onScale(float f, float f1, float f2) {
        onGesture();
    }

    @Override
    public final void onTap(float f, float f1) {
        onGesture();
    }

    @Override
    public final void onDoubleTap(float f, float f1) {
        onGesture();
    }

    @Override
    public final void onScroll(float f, float f1, float f2, float f3) {
        onGesture();
    }

    @Override
    public final void onTwoFingerTap(float f, float f1) {
        onGesture();
    }

    @Override
    public final void onRotate(float f) {
        onGesture();
    }

    @Override
    public final void onTouchEvent(MotionEvent motionEvent) {
    }

    @Override
    public final void onTilt(float f) {
        onGesture();
    }

    @Override
    public final void onLongPress(float f, float f1) {
        onGesture();
    }

    @Override
    public final void onDown(float f, float f1) {
    }

    @Override
    public final void onUp(float f, float f1) {
        if (this.enabled) {
            onGesture();
        }
    }

    @Override
    public final void onPinch(float f, float f1, float f2) {
        onGesture();
    }

    @Override
    public final void onCancel() {
        onGesture();
    }

    @Override
    public final void onFling(float f, float f1, float f2, float f3) {
        onGesture();
    }

    @Override
    public final void onPan(float f, float f1) {
        onGesture();
    }
}
