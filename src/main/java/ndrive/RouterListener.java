/*
 * Turns raw touch events into a Boolean stream on the owner's stateSubject. It sends true when the
 * first finger goes down and false when the gesture ends or is cancelled. Every other PathSink
 * callback is empty, and no method here reads the kind field, so each instance behaves the same.
 */
package ndrive;

import android.view.MotionEvent;

/** Kind 2: tells the GestureTouchListener's stateSubject whether a finger is on the map (Boolean). */
public final class RouterListener implements PathSink {
    public final GestureTouchListener owner;
    public final int kind;

    public RouterListener(GestureTouchListener owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onTouchEvent(MotionEvent event) {
        // getActionMasked strips the pointer index bits, so extra fingers arrive as
        // ACTION_POINTER_DOWN or ACTION_POINTER_UP, fall to default and change nothing.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                owner.stateSubject.onNext(Boolean.TRUE);
                return;
            case MotionEvent.ACTION_UP:
            // Cancel is treated like up, so the stream is not left at true when the gesture is
            // taken away from the view.
            case MotionEvent.ACTION_CANCEL:
                owner.stateSubject.onNext(Boolean.FALSE);
                return;
            default:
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
