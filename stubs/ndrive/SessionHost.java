// Stand-in for Google Analytics for Firebase's (measurement) session part (no measurement service
// here): its worker handler, logger, stored preferences, pause and session timers and engagement
// tracker. Its work runs on the handler's thread once it is initialized; a media session's tasks
// (TaggedDispatcher.attach) are posted to it as its dispatcher.
package ndrive;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public class SessionHost extends HostBase {
    public final Handler handler;
    public final Handler dispatcher;
    public final EventLogger logger = new EventLogger();
    public final Preferences preferences = new Preferences();
    public final PauseTracker pauseTracker = new PauseTracker(this);
    public final SessionTimer sessionTimer;
    public final EngagementTracker engagementTracker = new EngagementTracker(this);
    public boolean initialized;
    public boolean pendingResume;

    public SessionHost(Looper worker, SessionStarter session) {
        this.handler = new Handler(worker);
        this.dispatcher = handler;
        this.sessionTimer = new SessionTimer(this, session);
    }

    public void checkOnWorker() {
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /** Runs the event on the worker thread. */
    public void dispatch(SessionEvent event) {
        handler.post(event);
    }

    public EventLogger logger() {
        return logger;
    }

    public Preferences preferences() {
        return preferences;
    }

    /** Whether the app was last seen in the foreground. */
    public static final class Preferences {
        public final AtomicBoolean foreground = new AtomicBoolean();
    }
}
