/*
 * Touch listener for the map that wakes the frame ticker. Only the first finger's down event
 * reaches the ticker, and every gesture callback of PathSink is left empty.
 */
package ndrive;

import android.view.MotionEvent;

/** Kind 0: a finger going down on the map puts the frame ticker (FrameRenderer) back to its fast frame rate. */
public final class FrameTickerRouter implements PathSink {
    public final FrameRenderer ticker;
    public final int kind;

    public FrameTickerRouter(FrameRenderer ticker, int kind) {
        this.ticker = ticker;
        this.kind = kind;
    }

    @Override
    public final void onTouchEvent(MotionEvent event) {
        // getActionMasked drops the pointer index, so only the first finger's ACTION_DOWN matches.
        // ACTION_POINTER_DOWN, moves and ups do not invoke the task.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            ticker.frameTask.invoke();
        }
    }

    /**
     * The gesture callbacks from here to the end have no effect; only onTouchEvent reaches the
     * ticker.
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
