/*
 * Callback interface with one method per map gesture, such as scaling, panning, rotation, taps,
 * long press and release. It also receives raw touch events and a reset.
 */
package ndrive;

import android.view.MotionEvent;

/** Map gestures as GestureTouchListener and GestureHandler report them (GestureRouter acts on them). */
public interface PathSink {
    void onScale(float scale, float x, float y);

    void onSpin(float x, float y);

    void onSwipe(float dx, float dy);

    void onAnimate(float scale, float x, float y, float duration);

    void onDoubleTap(float x, float y);

    void onScaleChanged(float value);

    void onTouchEvent(MotionEvent event);

    void onPinchZoom(float delta);

    void onLongPress(float x, float y);

    void onRotate(float x, float y);

    void onPanStart(float x, float y);

    void onScaleEnd(float angle, float x, float y);

    void onReset();

    void onRelease(float angle, float x, float y, float duration);

    void onPanChanged(float x, float y);
}
