/*
 * Turns map gestures into camera-follow changes for the AIDL service: onScale, onSpin, onSwipe,
 * onPinchZoom, onRotate and onPanStart each call updateFollowingCamera with false, and the other
 * callbacks do nothing.
 */
package ndrive;

import android.view.MotionEvent;

import com.sysator.common.services.aidl.AidlService;

/** Map gestures in the service's map: a gesture that moves the map (pan, swipe, zoom, rotation) stops the camera following. */
public final class ServiceSink implements PathSink {
    public final AidlService service;

    public ServiceSink(AidlService service) {
        this.service = service;
    }

    /**
     * Raw touch events are ignored, so only recognized gestures change following.
     */
    @Override
    public final void onTouchEvent(MotionEvent event) {
    }

    @Override
    public final void onScale(float scale, float x, float y) {
        AidlService.updateFollowingCamera(service, false);
    }

    @Override
    public final void onSpin(float x, float y) {
        AidlService.updateFollowingCamera(service, false);
    }

    @Override
    public final void onSwipe(float dx, float dy) {
        AidlService.updateFollowingCamera(service, false);
    }

    /**
     * Animations and double taps leave the following state as it is.
     */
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
        AidlService.updateFollowingCamera(service, false);
    }

    @Override
    public final void onLongPress(float x, float y) {
    }

    @Override
    public final void onRotate(float x, float y) {
        AidlService.updateFollowingCamera(service, false);
    }

    @Override
    public final void onPanStart(float x, float y) {
        AidlService.updateFollowingCamera(service, false);
    }

    /**
     * Ending a scale does not turn following back on; onScale already switched it off.
     */
    @Override
    public final void onScaleEnd(float angle, float x, float y) {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onRelease(float angle, float x, float y, float duration) {
    }

    /**
     * Pan moves do nothing, because onPanStart already stopped following when the pan began.
     */
    @Override
    public final void onPanChanged(float x, float y) {
    }
}
