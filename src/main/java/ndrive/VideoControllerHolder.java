/*
 * Pairs lifecycle callbacks with a video controller that may arrive in either order. Each setter
 * stores its value under lock and, once both are present, pushes the callbacks to the controller,
 * wrapped, or null to clear them. A RemoteException from that call is logged, not rethrown.
 */
package ndrive;

import android.os.RemoteException;

public final class VideoControllerHolder {

    public final Object lock = new Object();
    public LifecycleCallbacks lifecycleCallbacks;
    public VideoControllerBinder videoController;

    public final void setLifecycleCallbacks(LifecycleCallbacks lifecycleCallbacks) {
        synchronized (this.lock) {
            this.lifecycleCallbacks = lifecycleCallbacks;
            VideoControllerBinder videoController = this.videoController;
            if (videoController == null) {
                return;
            }
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                videoController.setCallbacks(lifecycleCallbacks == null ? null : new CallbacksWrapper(lifecycleCallbacks));
            } catch (RemoteException e) {
                AdsLogger.errorWithThrowable("Unable to call setVideoLifecycleCallbacks on video controller.", e);
            }
        }
    }

    /**
     * Calls setLifecycleCallbacks while still holding lock, which works because Java monitors are
     * reentrant; storing and forwarding therefore happen as one step that no other setter can
     * split.
     */
    public final void setVideoController(VideoControllerBinder videoController) {
        synchronized (this.lock) {
            this.videoController = videoController;
            LifecycleCallbacks lifecycleCallbacks = this.lifecycleCallbacks;
            if (lifecycleCallbacks != null) {
                setLifecycleCallbacks(lifecycleCallbacks);
            }
        }
    }
}
