// Stand-in for the image library's animated image frame loader (the app's copy in ndrive): shows each frame as it is ready and clears
// frames it no longer needs (HandlerCallbackDispatcher kind 1).
package ndrive;

import com.bumptech.glide.RequestManager;

public final class AnimationFrameLoader {
    public final RequestManager requestManager;
    public DelayedFrameTarget current;

    public AnimationFrameLoader(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public final void onFrameReady(DelayedFrameTarget frame) {
        DelayedFrameTarget previous = current;
        current = frame;
        if (previous != null) {
            requestManager.clear(previous);
        }
    }
}
