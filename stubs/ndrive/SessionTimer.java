// Stand-in for Google Analytics for Firebase's (measurement) session timer: its session part, the
// session it starts, and when the session started and was last active (ms).
package ndrive;

public final class SessionTimer {
    public final Object host;
    public final Object session;
    public long startTime;
    public long lastTime;

    public SessionTimer(Object host, Object session) {
        this.host = host;
        this.session = session;
    }
}
