/*
 * Turns the PathSink gesture callbacks into a stream of raw touches. Only onTouchEvent forwards
 * anything, passing each MotionEvent to events, while every recognised-gesture callback has an
 * empty body.
 */
package ndrive;

import android.view.MotionEvent;

/** A gesture listener that hands each touch event on to an Acceptor and ignores the gestures. */
public final class TouchEventSink implements PathSink {
    /**
     * Receives the events in the order they arrive; nothing here filters them.
     */
    public final Acceptor events;

    public TouchEventSink(Acceptor events) {
        this.events = events;
    }

    @Override
    public final void onTouchEvent(MotionEvent event) {
        // No action or pointer filtering: downs, moves and ups all reach the acceptor.
        events.accept(event);
    }

    /**
     * This and the gesture callbacks below are left empty, so this sink reacts only to raw
     * touches; handling a gesture means filling in its body here.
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
    public final void onDoubleTap(float x, float y) {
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
