// Stand-in for the media widget library's subtitle controller (the app's copy in ndrive): its tracks, the selected one, the anchor it draws
// on and the handler (HandlerCallbackDispatcher kind 3) that runs its messages 1-4.
package ndrive;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.accessibility.CaptioningManager;

import java.util.ArrayList;

public final class SubtitleCoordinator {
    public final CaptioningManager captioningManager;
    public final Handler handler;
    public final Object tracksLock = new Object();
    public final ArrayList tracks = new ArrayList();
    public CaptionTrack selectedTrack;
    public CaptionAnchor anchor;
    public TrackChangeListener listener;
    public boolean visibilityIsExplicit;
    public boolean trackIsExplicit;

    public SubtitleCoordinator(CaptioningManager captioningManager) {
        this.captioningManager = captioningManager;
        this.handler = new Handler(Looper.getMainLooper(), new HandlerCallbackDispatcher(this, 3));
    }

    /** Runs the message at once on the handler's thread, else posts it there. */
    public final void processOnAnchor(Message message) {
        if (Looper.myLooper() == handler.getLooper()) {
            handler.dispatchMessage(message);
        } else {
            handler.sendMessage(message);
        }
    }

    public final void selectTrack(CaptionTrack track) {
        processOnAnchor(handler.obtainMessage(3, track));
    }
}
