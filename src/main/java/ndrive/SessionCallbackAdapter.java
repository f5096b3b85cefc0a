/*
 * Forwards session listener callbacks to a SessionHost: a start is ignored, and a stop dispatches
 * a new SessionEvent built from null and 2.
 */
package ndrive;

public final class SessionCallbackAdapter implements SessionListener {

    public final SessionHost session;


    public SessionCallbackAdapter(SessionHost sessionHost) {
        this.session = sessionHost;
    }

    @Override // ndrive.SessionListener
    public final void onStarted() {
    }

    @Override // ndrive.SessionListener
    public final void onStopped() {
        SessionHost host = this.session;
        host.getClass();
        host.dispatch(new SessionEvent(null, 2));
    }
}
